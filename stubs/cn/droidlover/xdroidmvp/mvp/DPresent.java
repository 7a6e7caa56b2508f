// Stand-in for XDroidMvp, a library no registry here serves.
package cn.droidlover.xdroidmvp.mvp;

/** The default presenter, which does nothing. */
public class DPresent implements IPresent {
}
