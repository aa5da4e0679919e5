/*
 * Renders a post's comment thread into a plain layout. setView inflates one row per top-level
 * comment, and setReplyLayout adds that comment's replies beneath it, with the nicknames coloured
 * through spans. Tapping a row either posts a Comment event on the default EventBus or, for the
 * signed-in user's own comment, opens a popup whose delete button posts a Delete event. setView
 * and setVisible go through the binding, so they must run after onCreateView. Tapping an avatar or
 * nickname opens PersonCenterActivity for that comment's author.
 */
package com.ralrovel.circle.main.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.CommentItemBinding;
import com.ralrovel.circle.databinding.FragmentCommentBinding;
import com.ralrovel.circle.main.model.CommentModel;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.circle.CommentTo;
import com.ralrovel.domain.circle.PostDetailTo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Packages: com.ralrovel.circle.main.fragment
 */
public class CommentFragment extends BaseFragment {
    private FragmentCommentBinding binding;
    private PostDetailTo postDetailTo;
    private List<CommentTo> commentList;
    private CommentModel model;
    private EditText commentContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        model = new CommentModel((BaseActivity) getActivity());
        return binding.getRoot();
    }

    public void setView(List<CommentTo> noteCommentVoList, EditText commentContent, PostDetailTo postTo){
        // Clearing first makes each call replace the whole thread rather than append to it; an
        // empty list leaves the layout empty.
        binding.commentLayout.removeAllViews();
        for (int i = 0; i < noteCommentVoList.size(); i++) {
            CommentTo comment = noteCommentVoList.get(i);
            // Inflated with no parent, so the row gets its layout params from addView further
            // down.
            View commentView = View.inflate(appContext, R.layout.comment_item, null);
            CommentItemBinding itemBinding = DataBindingUtil.bind(commentView);
            itemBinding.commentTime.setText(comment.getCreateTime());
            itemBinding.nickName.setText(comment.getCreateUserNick());
            itemBinding.commentContent.setText(comment.getCommentContent());
            disPlayImage(itemBinding.headImage, comment.getUserImg());
            itemBinding.commentContent.setText(comment.getCommentContent());
            commentView.setOnClickListener(view -> {
                // Another user's comment posts a Comment event carrying the comment; the user's
                // own comment opens the delete popup shifted right by 200 units of a 750-wide
                // design.
                if (!userInfoTo.getUserId().equals(comment.getCreateUserId())) {
                    EventBus.getDefault().post(new Event<>("Comment", comment));
                }else{
                    showDeletePop(view, comment, 200);
                }
            });
            // Replies are drawn under each comment only when its reply list is non-null.
            if(comment.getNoteCommentVoList() != null){
                setReplyLayout(comment.getNoteCommentVoList(), itemBinding.replyLayout, comment);
            }
            binding.commentLayout.addView(commentView);
            itemBinding.headImage.setOnClickListener(view -> enterPersonPage(comment.getCreateUserId()));
            itemBinding.nickName.setOnClickListener(view -> enterPersonPage(comment.getCreateUserId()));
        }
    }

    private void setReplyLayout(List<CommentTo> reply, GridLayout replyLayout, CommentTo commentTo){
        replyLayout.removeAllViews();
        // The layout starts hidden and turns visible only once the loop draws a reply, so an empty
        // list keeps it hidden.
        replyLayout.setVisibility(View.GONE);
        for (int i = 0; i < reply.size(); i++) {
            replyLayout.setVisibility(View.VISIBLE);
            CommentTo tempTo = reply.get(i);
            Spannable span = null;
            // When the parent's author id equals the reply's replyCommentId, the text is nick,
            // colon, content, and the coloured span covers the nickname plus the colon, e.g. nick
            // "Ann" colours indices 0 to 4.
            if(commentTo.getCreateUserId().equals(tempTo.getReplyCommentId())){
                span = new SpannableString(tempTo.getCreateUserNick() + "："
                        + tempTo.getCommentContent());
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9808")), 0,
                        tempTo.getCreateUserNick().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                // The two-character joining word sits between the two nicknames, so for "Ann" and
                // "Bo" the spans cover 0–3 ("Ann") and 5–8 ("Bo" plus the colon).
                span = new SpannableString(tempTo.getCreateUserNick() + "回复"
                        + tempTo.getReplyUserNick() + "："
                        + tempTo.getCommentContent());
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9808")), 0,
                        tempTo.getCreateUserNick().length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9808")), tempTo.getCreateUserNick().length() + 2,
                        tempTo.getCreateUserNick().length() + tempTo.getReplyUserNick().length() + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            View replyView = View.inflate(appContext, R.layout.comment_reply_item, null);
            TextView commentText = replyView.findViewById(R.id.comment_text);
            commentText.setText(span);
            // The test here is the reverse of the one in setView: the user's own reply opens the
            // popup with no right offset, and any other reply posts a Comment event.
            replyView.findViewById(R.id.comment_text).setOnClickListener(view -> {
                if (userInfoTo.getUserId().equals(tempTo.getCreateUserId())) {
                    showDeletePop(view, tempTo, 0);
                }else{
                    EventBus.getDefault().post(new Event<>("Comment", tempTo));
                }
            });
            replyLayout.addView(replyView);
            // Third-level replies are drawn flat into the same grid, use the getCreateUserName
            // getters rather than the nick getters, and get no click listener.
            if(tempTo.getNoteCommentVoList() != null){
                for (int j = 0; j < tempTo.getNoteCommentVoList().size(); j++) {
                    Spannable replySpan = new SpannableString(tempTo.getNoteCommentVoList().get(j).getCreateUserName() + "回复"
                            + tempTo.getCreateUserName() + "："
                            + tempTo.getNoteCommentVoList().get(j).getCommentContent());
                    replySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9808")), 0,
                            tempTo.getNoteCommentVoList().get(j).getCreateUserName().length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    replySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9808")), tempTo.getNoteCommentVoList().get(j).getCreateUserName().length() + 2,
                            tempTo.getNoteCommentVoList().get(j).getCreateUserName().length() + tempTo.getCreateUserName().length() + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    View view = View.inflate(appContext, R.layout.comment_reply_item, null);
                    TextView replyText = view.findViewById(R.id.comment_text);
                    replyText.setText(replySpan);
                    replyLayout.addView(view);
                }
            }
        }
    }

    public void showDeletePop(View view, CommentTo comment, int rightMargin){
        View commentPop = getLayoutInflater().inflate(R.layout.popup_delete_comment, null);
        // Sizes scale from a 750-wide design to the screen width, e.g. on a 1080-pixel screen the
        // popup is 1080*356/750 = 512 by 1080*98/750 = 141 pixels.
        PopupWindow window = new PopupWindow(commentPop, getScreenWidth()*356/750, getScreenWidth()*98/750, true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        int marginRight = rightMargin * getScreenWidth() / 750;
        // A negative y offset of the anchor height plus 108 units places the popup above the
        // tapped row; with rightMargin 200 on 1080 pixels, x is 288 and the extra lift is 155.
        window.showAsDropDown(view, marginRight, -view.getHeight() - getScreenWidth()*108/750);
        // The copy button only dismisses the popup.
        commentPop.findViewById(R.id.copy).setOnClickListener(view1 -> {
            window.dismiss();
        });
        commentPop.findViewById(R.id.delete).setOnClickListener(view1 -> {
            window.dismiss();
            // The popup itself removes nothing; deletion happens wherever the Delete event is
            // handled.
            EventBus.getDefault().post(new Event<>("Delete", comment));
        });
        commentPop.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            window.dismiss();
        });
    }

    /**
     * Only the layout's visibility changes; the rows already added stay in place.
     */
    public void setVisible(boolean need) {
        if (need) {
            binding.commentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The author id travels in the UserSid extra, and goToAnimation(1) runs after the activity is
     * started.
     */
    private void enterPersonPage(String userSid){
        Intent intent = new Intent(appContext, PersonCenterActivity.class);
        intent.putExtra("UserSid", userSid);
        startActivity(intent);
        goToAnimation(1);
    }
}
