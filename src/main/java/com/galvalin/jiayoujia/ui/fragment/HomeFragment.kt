/*
 * Builds a home screen with a rotating banner, a fixed four-entry shortcut grid, a latest-sale
 * list, a two-column meal grid and a scrolling notice line, each fed by its own MainViewModel
 * call. initData wires the views and click handlers, then starts the requests. Each request
 * returns a LiveData of Resource, and its status decides whether the shared progress bar shows, an
 * adapter or view gets data, or ToastUtils reports the error code. The images and links lists are
 * filled together from one response: the banner reads images, and the banner click listener reads
 * links at the same position. Every observer is registered with the fragment as lifecycle owner,
 * so updates stop when the fragment is destroyed.
 */
package com.galvalin.jiayoujia.ui.fragment

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter
import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.IPresent
import cn.droidlover.xdroidmvp.mvp.XFragment
import cn.droidlover.xrecyclerview.XRecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerView

import com.galvalin.jiayoujia.R
import com.galvalin.jiayoujia.common.Resource
import com.galvalin.jiayoujia.common.Status
import com.galvalin.jiayoujia.net.response.GetHomeMealNewResponse
import com.galvalin.jiayoujia.net.response.GetLimitSellResponse
import com.galvalin.jiayoujia.net.response.IndexResponse
import com.galvalin.jiayoujia.net.response.QuestionResponse
import com.galvalin.jiayoujia.net.response.SlideNoticeResponse
import com.galvalin.jiayoujia.ui.adapter.HomeMealAdapter
import com.galvalin.jiayoujia.ui.adapter.HomeShoppingAdapter
import com.galvalin.jiayoujia.ui.home.BannerShareActivity
import com.galvalin.jiayoujia.ui.home.BannerViewActivity
import com.galvalin.jiayoujia.ui.home.QuestionMoreActivity
import com.galvalin.jiayoujia.ui.home.WebNewsActivity
import com.galvalin.jiayoujia.utils.GlideImageLoader
import com.galvalin.jiayoujia.utils.ToastUtils
import com.galvalin.jiayoujia.view.MainViewModel
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity

/**
 * Uses the plain DPresent presenter returned by newP; all screen data comes from MainViewModel
 * instead.
 */
class HomeFragment : XFragment<DPresent>() {

    /**
     * Created directly in initData, so each run of initData makes a new instance and issues fresh
     * requests.
     */
    private lateinit var viewModel: MainViewModel
    /**
     * Nullable because they are built in initData; the observers dereference them with !!, so
     * initData must assign both before getLimitSell and getHomeMeal start, as it does.
     */
    private var shoppingAdapter: HomeShoppingAdapter? = null
    private var mealAdapter: HomeMealAdapter? = null


    /**
     * Banner image sources and their click targets, kept index-aligned: entry i of links belongs
     * to entry i of images because initViewPager appends both in the same loop step.
     */
    private val images = ArrayList<String>()
    private val links = ArrayList<String>()

    /**
     * Width of the default display in pixels, recorded in initData.
     */
    internal var widths: Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = MainViewModel()
        val dm = requireActivity().windowManager.defaultDisplay
        this.widths = dm.width
        // Starts the banner request before the click listener is set; the listener reads links
        // only when a banner item is tapped, which happens after showViewpage has loaded images.
        initViewPager()
        // The shortcut grid gets MyAdapter, whose items come from the icons and name arrays rather
        // than from network data.
        requireView().findViewById<RecyclerView>(R.id.homeRecycler).apply {
            adapter = MyAdapter(requireContext())
        }
        shoppingAdapter = HomeShoppingAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.homeShoppingRecycler).apply {
            adapter = shoppingAdapter
        }
        mealAdapter = HomeMealAdapter(requireActivity())
        // homeMealRec is laid out in two columns, and white dividers of size g5 are set on it in
        // both directions.
        requireView().findViewById<XRecyclerView>(R.id.homeMealRec)
            .gridLayoutManager(requireContext(), 2)
        requireView().findViewById<XRecyclerView>(R.id.homeMealRec).apply {
            // The meal adapter is wrapped in XRecyclerAdapter for the XRecyclerView, while
            // homeMealRecycler below takes the same mealAdapter instance directly, so one upDate
            // call in getHomeMeal supplies both lists.
            adapter = XRecyclerAdapter(mealAdapter)
        }
        requireView().findViewById<XRecyclerView>(R.id.homeMealRec)
            .verticalDivider(R.color.white, R.dimen.g5)
        requireView().findViewById<XRecyclerView>(R.id.homeMealRec)
            .horizontalDivider(R.color.white, R.dimen.g5)

        requireView().findViewById<RecyclerView>(R.id.homeMealRecycler).apply {
            adapter = mealAdapter
        }
        // Chooses the screen from the link string at the tapped position: the literal values share
        // and security open fixed screens, and any other value goes to WebNewsActivity as the page
        // url with the title 详情. For example, a row whose link is security opens
        // BannerViewActivity with the banner_long drawable id in the imageId extra.
        requireView().findViewById<Banner>(R.id.banner).setOnBannerListener { position ->
            if ("share" == links[position]) {
                startActivity(Intent(requireActivity(), BannerShareActivity::class.java))
            } else if ("security" == links[position]) {
                startActivity(
                    Intent(requireActivity(), BannerViewActivity::class.java).putExtra(
                        "imageId",
                        R.drawable.banner_long
                    )
                )
            } else {
                startActivity(
                    Intent(requireActivity(), WebNewsActivity::class.java).putExtra(
                        "url",
                        links[position]
                    )
                        .putExtra("title", "详情")
                )
            }
        }
        requireView().findViewById<ImageView>(R.id.imageView).setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    BannerShareActivity::class.java
                )
            )
        }
        // Opens the new-user reward page in WebNewsActivity with the title 新人专享.
        requireView().findViewById<ImageView>(R.id.ivCoupon).setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    WebNewsActivity::class.java
                ).putExtra("url", "http://wap.fuelapp.example/#/newUserReward")
                    .putExtra("title", "新人专享")
            )
        }
        requireView().findViewById<ImageView>(R.id.homeMealPackage).setOnClickListener {
            startActivity<PayOilActivity>()
        }
        requireView().findViewById<ImageView>(R.id.homeQuestion).setOnClickListener {
            startActivity<QuestionMoreActivity>()
        }

        requireView().findViewById<ImageView>(R.id.homeService).setOnClickListener { }
        // The three list requests start only after every view has its adapter, so a result
        // delivered on the first observation already finds shoppingAdapter and mealAdapter set.
        getHomeMeal()
        getLimitSell()
        getMarquee()
    }

    /**
     * Shortcut icons in display order; MyAdapter shows icons[i] together with name[i] at position
     * i.
     */
    private val icons = intArrayOf(
        R.drawable.oil_package,
        R.drawable.oil_straght_charge,
        R.drawable.shop,
        R.drawable.take_oil_card
    )
    private val name = arrayOf("油卡套餐", "油卡直充", "实时资讯", "领取油卡")
    private val stringList = ArrayList<String>()

    /**
     * Supplies the presenter XFragment asks for; this screen uses the default DPresent.
     */
    override fun newP(): IPresent? {
        return DPresent()
    }

    //最新优购
    private fun getLimitSell() {
        // LOADING shows the shared progress bar, and SUCCESS or ERROR hides it. getHomeMeal hides
        // the same bar, so whichever request finishes first can hide it while the other is still
        // running.
        viewModel.getShoppingLimitSell()
            .observe(this, Observer<Resource<List<GetLimitSellResponse>>> {
                assert(it != null)
                when (it!!.status) {
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                            View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                            View.GONE
                        // A success with null data hides the bar and leaves the shopping list as
                        // it was.
                        it.data ?: return@Observer
                        shoppingAdapter!!.upDate(it.data)
                    }
                    Status.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                            View.GONE
                        ToastUtils.errMake(requireActivity(),it.errorCode)
                    }
                    else -> {
                    }

                }
            })
    }

    //轮播消息
    fun getMarquee() {
        // Only SUCCESS and ERROR are handled, so while loading the marquee keeps whatever it
        // already shows.
        viewModel.slideshow()
            .observe(this, Observer<Resource<List<SlideNoticeResponse>>> {
                // Logs every emitted Resource at error level under the tag ss.
                Log.e("ss", it.toString())
                when (it!!.status) {
                    Status.SUCCESS -> {
                        val resultData = it.data ?: return@Observer
                        // Each notice contributes its noticeContent in response order, and
                        // startWithList hands that list of lines to the marquee.
                        val list = ArrayList<String>()
                        resultData.forEach { value ->
                            list.add(value.noticeContent)
                        }
                        requireView().findViewById<MarqueeView>(R.id.homeMarquee).startWithList(list)
                    }
                    Status.ERROR -> {
                        ToastUtils.errMake(requireActivity(),it.errorCode)
                    }
                    else -> {
                    }
                }
            })
    }

    private fun getQuestionList() {
        viewModel.question(1, 2)
            .observe(this, Observer<Resource<QuestionResponse>> {
                assert(it != null)
                when (it!!.status) {
                    Status.SUCCESS -> {
                        val resultData = it.data ?: return@Observer
                        val list = resultData.rows
                    }
                    Status.ERROR -> {
                        ToastUtils.errMake(requireActivity(),it.errorCode)
                    }
                    else -> {
                    }
                }
            })
    }

    private fun getHomeMeal() {
        // Unlike getLimitSell, this observer has no LOADING branch, so it never shows the progress
        // bar and only hides it when the request ends.
        viewModel.getHomeMealNew()
            .observe(this, Observer<Resource<List<GetHomeMealNewResponse>>> {
                assert(it != null)
                when (it!!.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                            View.GONE
                        val result = it.data ?: return@Observer
                        // Both meal lists are refreshed from this single call because they share
                        // mealAdapter.
                        mealAdapter!!.upDate(result)
                    }
                    Status.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                            View.GONE
                        ToastUtils.errMake(requireActivity(),it.errorCode)
                    }
                    else -> {
                    }
                }
            })
    }

    private fun initViewPager() {
        // Each SUCCESS appends the rows of that response to images and links and then rebuilds the
        // banner from the lists as they stand.
        viewModel.index(1, 5)
            .observe(this, Observer<Resource<IndexResponse>> {
                assert(it != null)
                when (it!!.status) {
                    Status.SUCCESS -> {
                        val resultData = it.data ?: return@Observer
                        val rows = resultData.rows
                        // Cover and link are added in the same iteration, so three rows give
                        // images and links three entries each, at matching indexes 0 to 2.
                        for (i in rows.indices) {
                            images.add(resultData.rows[i].cover)
                            links.add(resultData.rows[i].link)
                        }
                        // Called only after both lists are filled, so every image the banner shows
                        // has its link at the same index.
                        showViewpage()
                    }
                    Status.ERROR -> {
                        ToastUtils.errMake(requireActivity(),it.errorCode)
                    }
                    else -> {
                    }
                }
            })
    }

    private fun showViewpage() {
        // Each image stays for 3000 ms. Images load through GlideImageLoader, and start() is
        // called only after the delay, images and loader are set.
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(3000)
        requireView().findViewById<Banner>(R.id.banner).setImages(images)
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(GlideImageLoader())
        requireView().findViewById<Banner>(R.id.banner).start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Layout for this fragment; every findViewById lookup in initData and in the observers
     * searches this view through requireView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Inner so that onBindViewHolder can read the fragment's icons and name arrays and call its
     * startActivity and requireActivity.
     */
    inner class MyAdapter(var context: Context) :
        SimpleRecAdapter<String, SimpleRecAdapter.ViewHolder>(context) {
        override fun getLayoutId(): Int {
            return R.layout.adapter_vip_pay
        }

        override fun newViewHolder(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val mView = holder.itemView
            // Position indexes straight into icons and name, so position 2 shows the shop icon
            // with the label 实时资讯.
            mView.findViewById<ImageView>(R.id.homePay).setImageResource(icons[position])
            mView.findViewById<TextView>(R.id.homeName).text = name[position]
            mView.setOnClickListener {
                // Each branch is tied to a fixed entry order: 0 is oil card package, 1 is direct
                // top-up, 2 is the news tab, 3 is collecting an oil card. Reordering icons or name
                // without this when changes what a tap opens.
                when (position) {
                    0 -> {
                        requireActivity().startActivity<BuyOilCardActivity>()
                    }
                    1 -> {
                        startActivity<OilCardActivity>()
                    }
                    2 -> {
                        SwitchTabbar.switchTab(Config.news)
                    }
                    3 -> {
                        requireActivity().startActivity<ReceiveOilDistributorActivity>()
                    }
                }
            }
        }

        /**
         * The count comes from the icon array, so icons and name must hold the same number of
         * entries (four here); a longer icons array would read past the end of name.
         */
        override fun getItemCount(): Int {
            return icons.size
        }
    }
}
