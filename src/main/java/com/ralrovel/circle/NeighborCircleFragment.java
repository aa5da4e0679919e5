/*
 * Shows a three-page pager of CirclePageFragment instances under three tab titles with a sliding
 * indicator, and offers a dialog to choose what kind of post to create. The two-argument
 * constructor registers with EventBus, initialises ApiClient and saves the user info; onDestroy
 * unregisters. onCreateView inflates the binding and builds the pages and click handlers, then
 * onStart attaches the adapter and scroll listener once per view. A "PostPositionId" event
 * switches to the page for a post-type id and calls getPostByType(true) on that page's model.
 */
package com.ralrovel.circle;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.ralrovel.api.ApiClient;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;
import com.ralrovel.circle.databinding.FragmentNeighborCircleBinding;
import com.ralrovel.circle.main.PostActivity;
import com.ralrovel.circle.main.PostUsedActivity;
import com.ralrovel.circle.main.fragment.CirclePageFragment;
import com.ralrovel.domain.login.UserInfoTo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NeighborCircleFragment extends BaseFragment{
	/**
	 * True until onStart has wired the pager for the current view; onDestroyView sets it back so a
	 * recreated view is wired again.
	 */
	private boolean firstLoad = true;
	private FragmentNeighborCircleBinding binding;
	private float unit;
	private List<Fragment> fragmentList;
	private List<TextView> topTextList = new ArrayList<>();
	/**
	 * Static, so one value is shared by every instance; the constructor sets it and each
	 * onCreateView overwrites it with the host activity.
	 */
	public static Context mContext;

	public NeighborCircleFragment(UserInfoTo userInfo, Context context){
		EventBus.getDefault().register(this);
		ApiClient.getInstance().init(context);
		this.mContext = context;
		this.userInfoHelp.saveUserInfo(userInfo);
	}

	public NeighborCircleFragment(){
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToParent is false because the root is returned from onCreateView for the fragment
		// manager to attach.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neighbor_circle, container, false);
		setView();
		mContext = getActivity();
		return binding.getRoot();
	}

	private void setView(){
		// Screen width in units of a 750-wide design
		unit = (float) (getScreenWidth()/750.0);
		// New page fragments are made for each view; getItem and setPosition index this list 0 to
		// 2.
		fragmentList = new ArrayList<>();
		fragmentList.add(new CirclePageFragment(0));
		fragmentList.add(new CirclePageFragment(1));
		fragmentList.add(new CirclePageFragment(2));
		// topTextList outlives the view, so it is cleared first to hold exactly three titles whose
		// indexes match the pages.
		topTextList.clear();
		topTextList.add(binding.neighborShareTop);
		topTextList.add(binding.consultationTop);
		topTextList.add(binding.usedIdleTop);

		binding.post.setOnClickListener((v)->{
			toPost();
		});

		binding.neighborShareTop.setOnClickListener((v)->{
			binding.viewPager.setCurrentItem(0);
			addLog("14-0");
		});

		binding.consultationTop.setOnClickListener((v)->{
			binding.viewPager.setCurrentItem(1);
			addLog("14-1");

		});

		binding.usedIdleTop.setOnClickListener((v)->{
			binding.viewPager.setCurrentItem(2);
			addLog("14-2");
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		firstLoad = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs every time the fragment starts, but the adapter and page listener are
		// attached only once per view.
		if(!firstLoad)return;
		firstLoad = false;

		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragmentList.get(position);
			}

			@Override
			public int getCount() {
				// Fixed at 3, matching the three fragments in fragmentList.
				return 3;
			}

		};
		// With three pages, a limit of 3 keeps all of them created while swiping.
		binding.viewPager.setOffscreenPageLimit(3);
		binding.viewPager.setAdapter(adapter);
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// Example: on a 1080-px-wide screen unit is 1.44, and at position 1 scrolled 540 px
			// the indicator x is 257.5×1.44 + 257.5×540/750 = 370.8 + 185.4 = 556.2.
			@Override
			public void	onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
				// Slide the indicator and cross-fade the current and next tab titles
				binding.circleMove.setX((float) (position*257.5*unit+257.5*positionOffsetPixels/750.0));
				// Only positions 0 and 1 have a following title; at 540 of 1080 px the current
				// title's alpha is 1 − 1.5×0.5 = 0.25 and the next one's 0.75.
				if(position <= 1) {
					topTextList.get(position).setAlpha((float) (1-1.5*positionOffsetPixels/getScreenWidth()));
					topTextList.get(position + 1).setAlpha((float) (1.5*positionOffsetPixels/getScreenWidth()));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
	}

	public void toPost(){
		selectPostTypeDialog();
	}

	private void selectPostTypeDialog(){
		final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(getActivity());
		dialog.setContentView(R.layout.dialog_select_post_type);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.findViewById(R.id.parent).setOnClickListener((v)->{
			dialog.dismiss();
		});
		dialog.findViewById(R.id.neighbor_share_layout).setOnClickListener((v)->{
			dialog.dismiss();
			Intent intent = new Intent(getActivity(), PostActivity.class);
			// Passes the chosen post-type id; the same three id strings are matched in
			// setPosition.
			intent.putExtra("PostTypeSid", "3273968280962048");
			startActivity(intent);
			goToAnimation(1);
		});
		dialog.findViewById(R.id.consultation_layout).setOnClickListener((v)->{
			dialog.dismiss();
			Intent intent = new Intent(getActivity(), PostActivity.class);
			intent.putExtra("PostTypeSid", "2352675953345543");
			startActivity(intent);
			goToAnimation(1);
		});
		dialog.findViewById(R.id.used_layout).setOnClickListener((v)->{
			dialog.dismiss();
			// The third choice opens PostUsedActivity rather than PostActivity.
			Intent intent = new Intent(getActivity(), PostUsedActivity.class);
			intent.putExtra("PostTypeSid", "3569029654283264");
			startActivity(intent);
			goToAnimation(1);
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void setPosition(Event<String> event){
		// Events of other types are ignored; for this type, any data matching neither of the first
		// two ids, including null, selects page 2.
		if("PostPositionId".equals(event.getType())){
			if("3273968280962048".equals(event.getData())){
				binding.viewPager.setCurrentItem(0);
				((CirclePageFragment)fragmentList.get(0)).model.getPostByType(true);
			}else
			if("2352675953345543".equals(event.getData())){
				binding.viewPager.setCurrentItem(1);
				((CirclePageFragment)fragmentList.get(1)).model.getPostByType(true);
			}else
			{
				binding.viewPager.setCurrentItem(2);
				((CirclePageFragment)fragmentList.get(2)).model.getPostByType(true);
			}
		}
	}
}
