// Stand-in for XDroidMvp, a library no registry here serves.
package cn.droidlover.xdroidmvp.mvp;

public interface IPresent {
}
