/*
 * Hosts a three-page pager of order approval lists with a tab strip, built from views the host
 * activity must already contain. initData inflates nothing; it looks the pager, strip and back
 * button up through the activity, plugs in ListPagerAdapter, and routes page selection to
 * tabChange. tabChange reports an analytics event and then tells the matching list page about the
 * switch. ListPagerAdapter records each page as it is instantiated, so tabChange and both
 * event-bus subscribers depend on initView having run first. Each lifecycle override forwards to
 * ArgusHookContractOwner with the callback's name.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.LayoutRes2
import app.resources.ViewIds
import app.click.FastClickDispatcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.base.BaseFragement
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip
import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvp.IPresenter
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.simple.eventbus.Subscriber

@Route(path = "/order/OrderApproveFragment")
class OrderApproveFragment : BaseFragement<IPresenter>() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this call and the
     * o call in the second init block bracket the field initializers between them.
     */
    init {
        AppMethodBeat.i(1057025309)
    }

    private val TAG: String = "OrderApproveFragment"

    private var mAdapter: ListPagerAdapter? = null
    private var manager: FragmentManager? = null

    private var mViewPager: NoScrollViewPager? = null
    /**
     * Pager position 0; positions 1 and 2 follow below. ListPagerAdapter.instantiateItem is the
     * only code that sets these three fields.
     */
    private var mOrderApprovingListFragment: OrderApproveListFragment? = null//我的审批
    private var mOrderApprovedListFragment: OrderApproveListFragment? = null//已审批
    private var mOrderLaunchedListFragment: OrderApproveListFragment? = null//我的发起 02

    private var indicator: PagerSlidingTabStrip? = null

    /**
     * String resource names, resolved by name in getPageTitle. The size of this list, 3, is the
     * page count, so its order must match the positions used in getItem and tabChange.
     */
    private val CONTENT = mutableListOf("order_str_order_approving" , "order_str_order_approved" , "order_str_order_launched")

    init {
        AppMethodBeat.o(1057025309)
    }



    override fun setData(data: Any?) {
    }

    /**
     * Both lookups go through the activity, not the fragment's own view, so they rely on that view
     * already being attached to the activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4475679)
        ENeedAbandonedUtil.addStatusBarHeight(activity, activity?.findViewById<View>(ViewIds.view_order_approve_placeholder))
        initTitle()
        initView()
        AppMethodBeat.o(4475679)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppMethodBeat.i(4488467)
        // Passing null as the parent means the layout's root LayoutParams are not applied. This
        // uses the fragment's layoutInflater property and ignores the inflater parameter.
        val view = layoutInflater.inflate(LayoutRes2.fragment_order_approve, null)
        AppMethodBeat.o(4488467)
        return view
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        AppMethodBeat.i(4472617)
        AppMethodBeat.o(4472617)
    }

    private fun initTitle(){
    }

    private fun initView(){
        AppMethodBeat.i(1129001798)
        manager = childFragmentManager
        // ListPagerAdapter applies !! to the manager, which is never null here.
        mAdapter = ListPagerAdapter(manager)

        // A non-null cast of a null lookup throws, so both views must exist in the activity's
        // hierarchy when this runs.
        mViewPager = activity?.findViewById<View>(ViewIds.order_approve_list_pager) as NoScrollViewPager
        indicator = activity?.findViewById<View>(ViewIds.order_approve_list_indicator) as PagerSlidingTabStrip
        // The strip text is 14 dp, converted to pixels for the current screen.
        indicator?.setTextSize(EConverterUtil.getInstance().dpToPx(activity, 14))
        // ViewPager keeps this many pages on each side of the current one. With 3 pages, current 0
        // keeps pages 1 and 2 alive, so all three are instantiated and their fields set soon after
        // the first layout.
        mViewPager?.setOffscreenPageLimit(3)
        mViewPager?.setAdapter(mAdapter)

        indicator?.setViewPager(mViewPager)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires on swipes, tab taps and programmatic currentItem changes, but only when the
            // position actually changes.
            override fun onPageSelected(position: Int) {
                AppMethodBeat.i(4594381)
                tabChange(position)
                AppMethodBeat.o(4594381)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // onClick passes itself and the view to FastClickDispatcher. fastClick holds the actual
        // action, which finishes the host activity.
        activity?.findViewById<View>(ViewIds.iv_back)?.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                AppMethodBeat.i(4514008)
                activity?.finish()
                AppMethodBeat.o(4514008)
            }

            override fun onClick(view: View?) {
                FastClickDispatcher.dispatchClick(this, view)
            }
        })
        AppMethodBeat.o(1129001798)
    }

    /**
     * Two steps: report the button name for the position, then notify that page's list. For
     * example, position 1 reports "已审批" and calls mOrderApprovedListFragment.tabChange().
     * Positions outside 0..2 report the position-0 name and notify no list.
     */
    private fun tabChange(position: Int) {
        AppMethodBeat.i(4629155)
        var buttonName : String
        when (position) {
            0 -> {
                buttonName =  "待审批"
            }
            1 -> {
                buttonName =  "已审批"
            }
            2 -> {
                buttonName =  "已发起"
            }
            else -> buttonName = "待审批"
        }
        // The map holds only button_name, sent under the ep_approval_center_click event.
        val sensorsMap: MutableMap<String, Any> = HashMap()
        sensorsMap["button_name"] = buttonName
        ESensorsDataUtil.reportSensorsData("ep_approval_center_click", sensorsMap)
        when (position) {
            0 -> {
                if (mOrderApprovingListFragment != null) mOrderApprovingListFragment?.tabChange()
            }
            1 -> {
                if (mOrderApprovedListFragment != null) mOrderApprovedListFragment?.tabChange()
            }
            2 -> {
                if (mOrderLaunchedListFragment != null) mOrderLaunchedListFragment?.tabChange()
            }
        }
        AppMethodBeat.o(4629155)
    }

    /**
     * Delivered by the simple event bus for this tag. GONE hides the strip and turns swiping off;
     * VISIBLE or INVISIBLE turns swiping back on. The !! operators require initView to have run
     * first.
     */
    @Subscriber(tag = "event_order_approve_list_title_show")
    fun onEventTitleShow(visibility: Int) {
        AppMethodBeat.i(4840074)
        indicator!!.visibility = visibility
        mViewPager!!.setNoScroll(visibility == View.GONE)
        AppMethodBeat.o(4840074)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Unlike the other lifecycle overrides, this hook runs before super.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged")
        AppMethodBeat.i(4438938)
        super.onHiddenChanged(hidden)
        HllLog.e("onHiddenChanged:", hidden.toString())

        // Exposure is reported only when the fragment becomes shown. Becoming hidden is only
        // logged.
        if (!hidden) {
            val sensorsMap: MutableMap<String, Any> = HashMap()
            sensorsMap["page_name"] = "审批中心"
            ESensorsDataUtil.reportSensorsData("ep_approval_center_expo", sensorsMap)
        }
        AppMethodBeat.o(4438938)
    }

    /**
     * 切换到指定的审批标签页
     */
    @Subscriber(tag = "action_approve_tab_selected")
    fun orderRadioBtnSelected(str: String?) {
        AppMethodBeat.i(162101905)
        // "my" selects page 2 and "approving" selects page 0. Null, empty or any other string
        // leaves the page unchanged. A real change goes through onPageSelected, so it also reports
        // analytics and calls tabChange.
        if (str != null && str.length > 0 && "my" == str && mViewPager != null) {
            mViewPager?.currentItem = 2
        }
        if (str != null && str.length > 0 && "approving" == str && mViewPager != null) {
            mViewPager?.currentItem = 0
        }
        AppMethodBeat.o(162101905)
    }

    /**
     * Each lifecycle override below calls super first and then reports the callback name.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = super.onCreateView(inflater, group, bundle)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
    }

    override fun onResume() {
        super.onResume()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored")
    }


    /**
     * An inner class, so it can read CONTENT and fill the outer fragment's page fields. The !! on
     * fm makes a null manager throw at construction.
     */
    inner class ListPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {

        init {
            AppMethodBeat.i(479502474)
            AppMethodBeat.o(479502474)
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for the
         * position. Restored pages are reused without a new call, which is why the fields are
         * captured in instantiateItem instead.
         */
        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(4550843)
            val fragment = when (position) {
                0 ->{//我的审批
                    OrderApproveListFragment().getInstance(0)
                }
                 1 ->{//已审批
                    OrderApproveListFragment().getInstance(1)
                }
                 2 ->{//我的发起 02
                OrderApproveListFragment().getInstance(2)
            }
                 else ->{
                    // An out-of-range position gets a fresh tab-0 list.
                    OrderApproveListFragment().getInstance(0)
                }
            }
            AppMethodBeat.o(4550843)
            return fragment
        }

        override fun getCount(): Int {
            AppMethodBeat.i(4787592)
            // Always 3, taken from CONTENT.
            val size = CONTENT.size
            AppMethodBeat.o(4787592)
            return size
        }

        // The tab fields are assigned when the pager creates or restores a page, so they can still
        // be null when tabChange runs; the null checks there depend on this.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Returns the fragment the manager already holds for this position, or the one getItem
            // builds. The safe cast stores null if it is some other type.
            val fragment = super.instantiateItem(container, position)
            when (position) {
                0 -> mOrderApprovingListFragment = fragment as? OrderApproveListFragment
                1 -> mOrderApprovedListFragment = fragment as? OrderApproveListFragment
                2 -> mOrderLaunchedListFragment = fragment as? OrderApproveListFragment
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(965073013)
            // The position is reduced modulo the list size before the lookup. For example,
            // position 4 gives 4 % 3 = 1, so "order_str_order_approved" is resolved to a string id
            // at runtime and read from resources.
            val title = requireContext().getString(
                EStringUtil.res2ResId(context, "string", CONTENT[position % CONTENT.size])
            )
            AppMethodBeat.o(965073013)
            return title
        }
    }

}
