/*
 * Shows a user's profile page, with a header holding avatar, nickname, follow button and counters
 * above that user's post list. onCreate builds PersonCenterModel around a PostListAdapter and
 * requests the page data. setHeadView then attaches callbacks to the model's observable
 * personPageInfo and joinNumberTo fields, and those callbacks fill the header. The page counts as
 * the viewer's own when userInfoTo's id equals the "UserSid" intent extra. EventBus events adjust
 * the follow count and remove deleted posts.
 */
package com.ralrovel.circle.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.ActivityPersonCenterBinding;
import com.ralrovel.circle.main.adapter.PostListAdapter;
import com.ralrovel.circle.myself.model.PersonCenterModel;
import com.ralrovel.domain.circle.JoinNumberTo;
import com.ralrovel.domain.circle.PersonPageInfoTo;
import com.ralrovel.domain.circle.PostTo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonCenterActivity extends BaseActivity {

    private PersonCenterModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonCenterBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_person_center);
        // A missing "UserSid" extra yields null, which never equals a user id, so such a page is
        // treated as another user's.
        boolean isSelf = userInfoTo.getUserId().equals(getIntent().getStringExtra("UserSid"));
        initToolBarName("个人主页");
        setNoDataLayout(isSelf? "您还未发布任何帖子哦~" : "他很懒，什么都没留下");
        PostListAdapter adapter = new PostListAdapter(this,userInfoTo);
        model = new PersonCenterModel(this,adapter);
        model.getPersonPage();
        setHeadView();
        // Registration is paired with the unregister in onDestroy; without it the @Subscribe
        // methods below would never receive events.
        EventBus.getDefault().register(this);
        setRecycleView(adapter,binding.recycleView,model);

    }

    /**
     * Inflates the header into the inherited headView field and wires its data callbacks and click
     * handlers; it reads model, so it must run after the model is created.
     */
    private void setHeadView() {
        headView = View.inflate(this.appContext, R.layout.person_center_head_view,null);
        model.personPageInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PersonPageInfoTo item = model.personPageInfo.get();
                disPlayImage((ImageView) headView.findViewById(R.id.head_image),item.getUserImg());
                ((TextView) headView.findViewById(R.id.nick_name)).setText(item.getNickName());
                // On the viewer's own page the follow button is hidden and the counters are
                // requested, and their arrival fires the joinNumberTo callback below; another
                // user's page hides the counters block instead.
                if (userInfoTo.getUserId().equals(getIntent().getStringExtra("UserSid"))){
                    headView.findViewById(R.id.care).setVisibility(View.GONE);
                    model.getJoinNumber();
                }else{
                    headView.findViewById(R.id.join_layout).setVisibility(View.GONE);
                }
                // The icon tracks isFollowType: true picks the cancel-follow drawable and false
                // the follow drawable, refreshed on every personPageInfo change.
                headView.findViewById(R.id.care).setBackgroundResource(item.isFollowType() ? R.drawable.circle_cancel_care : R.drawable.circle_care_icon);

            }
        });
        headView.findViewById(R.id.care).setOnClickListener(view -> {
            model.careOther();
        });
        model.joinNumberTo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                JoinNumberTo item = model.joinNumberTo.get();
                // Each "new" badge is visible only when its count is above zero; for example
                // joinNewTotal 3 shows the badge with "3", while 0 hides it even though its text
                // is still set to "0".
                headView.findViewById(R.id.join_number_new).setVisibility(item.getJoinNewTotal() > 0 ? View.VISIBLE : View.GONE);
                headView.findViewById(R.id.care_number_new).setVisibility(item.getFollowNewTotal() > 0 ? View.VISIBLE : View.GONE);
                headView.findViewById(R.id.fans_number_new).setVisibility(item.getFansNewTotal() > 0 ? View.VISIBLE : View.GONE);

                ((TextView) headView.findViewById(R.id.join_number_new)).setText(item.getJoinNewTotal()+"");
                ((TextView) headView.findViewById(R.id.care_number_new)).setText(item.getFollowNewTotal()+"");
                ((TextView) headView.findViewById(R.id.fans_number_new)).setText(item.getFansNewTotal()+"");
                ((TextView) headView.findViewById(R.id.join_number)).setText(item.getJoinTotal()+"");
                ((TextView) headView.findViewById(R.id.care_number)).setText(item.getFollowTotal()+"");
                ((TextView) headView.findViewById(R.id.fans_number)).setText(item.getFansTotal()+"");
            }
        });
        // Each counter block clears its own badge before opening its list, so the badge stays
        // hidden afterwards until joinNumberTo changes again.
        headView.findViewById(R.id.join_layout).setOnClickListener(view -> {
            ((TextView) headView.findViewById(R.id.join_number_new)).setVisibility(View.GONE);
            startActivity(new Intent(this.appContext,MyJoinActivity.class));
            goToAnimation(1);
        });
        headView.findViewById(R.id.care_layout).setOnClickListener(view -> {
            ((TextView) headView.findViewById(R.id.care_number_new)).setVisibility(View.GONE);
            startActivity(new Intent(this.appContext,MyCareActivity.class));
            goToAnimation(1);
        });
        headView.findViewById(R.id.fans_layout).setOnClickListener(view -> {
            ((TextView) headView.findViewById(R.id.fans_number_new)).setVisibility(View.GONE);
            startActivity(new Intent(this.appContext,MyFansActivity.class));
            goToAnimation(1);
        });
    }

    @Subscribe
    public void reSetCareNumber(Event<Integer> event){
        // Subtracts the event's count from the displayed follow total by parsing the current text:
        // "12" with data 2 becomes "10".
        if ("CancelCareSuccess".equals(event.getType())){
            TextView careNumber = (TextView) headView.findViewById(R.id.care_number);
            careNumber.setText((Integer.valueOf(careNumber.getText().toString()) - event.getData())+"");
        }
    }

    @Subscribe
    public void deletePost(Event<String> event){
        System.out.println("收到了" +  event.getType());
        // Only events of type "DeletePost" are acted on; their string data is handed to
        // model.deletePost.
        if ("DeletePost".equals(event.getType())){
            model.deletePost(event.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for confirmation before removing a post; the dialog is dismissed first, then
     * deletePostData receives the post, its position and the list it sits in.
     */
    public void deletePostDialog(PostTo item, int position, List<PostTo> mList) {
        AlertDialog.show(this,"删除帖子").setOnClickListener(view ->{
            AlertDialog.dismiss();
            model.deletePostData(item,position,mList);
        });
    }
}
