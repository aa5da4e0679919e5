/*
 * Shows the message-circle list together with an inline comment box. onCreateView binds the views,
 * creates the model and adapter, hands both to setRecycleView and routes the adapter callbacks to
 * the model or to the comment box. The data loads once, only when the view exists and the fragment
 * has been made visible, so whichever of the two happens second triggers it. loadData then clears
 * both flags, so later visibility changes do not reload. commentSuccess clears and hides the box.
 */
package com.fenbero.ralrovel.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.message.adapter.MessageCircleAdapter;
import com.fenbero.ralrovel.message.model.MessageCircleModel;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.domain.message.MessageCircleTo;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageCircleFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    LRecyclerView recycleView;
    @BindView(R.id.comment_content)
    EditText commentContent;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.comment_layout)
    public AutoRelativeLayout commentLayout;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * These two flags together gate loadData.
     */
    private boolean isViewCreate;
    private boolean isUiVisible;

    private MessageCircleAdapter adapter;
    private MessageCircleModel model;
    /**
     * Kept so that each newly opened comment replaces the previous scroll listener instead of
     * adding another one.
     */
    private RecyclerView.OnScrollListener commentScrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the application context and no parent view, so the root's layout_
        // attributes from XML are not applied.
        View view = View.inflate(appContext, R.layout.fragment_message_circle, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;

        model = new MessageCircleModel(this);

        adapter = new MessageCircleAdapter(getActivity());
        setRecycleView(adapter, recycleView, model);

        //加载数据
        loadData();
        setAddCare();

        return view;
    }

    /**
     * Follow taps go to the model along with the tapped button; comment taps open the inline box.
     */
    private void setAddCare() {
        adapter.setAddCareListener(new MessageCircleAdapter.AddCareListener() {
            @Override
            public void addCare(String otherUserId, View view) {
                model.careOther(otherUserId, view);
            }

            @Override
            public void comment(MessageCircleTo to) {
                setComment(to);
            }
        });

    }

    //评论
    private void setComment(MessageCircleTo to) {
        // The send listener is replaced on every call, so Send posts against the most recently
        // tapped item, reading the text at tap time.
        commentLayout.setVisibility(View.VISIBLE);
        send.setOnClickListener(v -> {
            model.addComment(to, commentContent.getText().toString());
        });

        if (commentScrollListener != null)
            recycleView.removeOnScrollListener(commentScrollListener);
        commentScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical moves of 5 px or less per event are ignored so jitter does not close
                // the box; a larger scroll hides it without clearing the typed text.
                if (Math.abs(dy) > 5 && commentLayout.getVisibility() == View.VISIBLE)
                    commentLayout.setVisibility(View.GONE);
            }
        };
        recycleView.addOnScrollListener(commentScrollListener);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // For example, hint true before onCreateView sets isUiVisible, but loadData skips because
        // isViewCreate is still false; onCreateView then sets it and its own loadData call
        // fetches.
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (isViewCreate && isUiVisible) {
            model.getMessageCircle();
            // Both flags are reset, so the fetch runs once per created view; a recreated view also
            // needs a fresh visible hint.
            isUiVisible = false;
            isViewCreate = false;
        }
    }

    //评论成功后..
    public void commentSuccess() {
        commentContent.setText("");
        commentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so commentSuccess or setComment must not run after this
        // point.
        unbinder.unbind();
    }

}
