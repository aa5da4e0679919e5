/*
 * Base RecyclerView adapter holding a list of items, an optional click listener and helpers for
 * loading images and activity transitions. setList replaces the list and redraws, and getItemCount
 * follows that list. onBindViewHolder only wires row clicks to the listener, and
 * onCreateViewHolder returns null, so a working adapter must subclass it. The image helpers load
 * through Glide. Full URLs get a thumbnail query, relative paths get the path prefix, and empty
 * ones fall back to a drawable.
 */
package com.ralrovel.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.GlideCircleTransform;

import java.util.List;

import ralrovel.com.applibrary.R;


public class BaseAdapter<T,H> extends RecyclerView.Adapter<BindingHolder<H>>
{
    protected List<T> mList;
    protected Context mContext;
    private Activity activity;
    protected OnItemClickListener<T> listener;
    /**
     * Prefix joined to image paths that do not contain "http", e.g. "a/b.jpg" becomes path +
     * "a/b.jpg".
     */
    private String path = "http://pic.example/";


    public BaseAdapter(Activity context)
    {
        this.mContext = context;
        activity = context;
    }

    /**
     * activity stays null with this constructor, so goToAnimation can only be used after the
     * Activity constructor.
     */
    public BaseAdapter(Context context)
    {
        this.mContext = context;
        mContext = context;
    }

    @Override
    public BindingHolder<H> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Returns no holder, so a usable subclass supplies the holder and its view.
        return null;
    }

    @Override
    public void onBindViewHolder(BindingHolder<H> holder, final int position)
    {
        // The listener is read at click time, so it may be set after binding. The item is looked
        // up by the position captured when the row was bound. Subclasses that override this must
        // call super to keep click handling.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.itemClick(mList.get(position),position ,holder.itemView);
            }
        });
    }


    @Override
    public int getItemCount()
    {
        // A list never set, or set to null, counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<T> list)
    {
        // The caller's list is kept as given, and every row is redrawn.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener){
        this.listener = listener;
    }

    /**
     * Width of the default display in pixels, taken from the context's WindowManager.
     */
    public int getScreenWidthPixels( Context ctx)
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public interface  OnItemClickListener<T>{
        void itemClick(T t , int position , View view);
    }



    /**
     * Matching uses contains, so any string with "http" anywhere counts as a full URL and gets
     * "?imageMogr2/thumbnail/500x" appended.
     */
    protected void disPlayImage(ImageView view , String imgUrl ){
        if (TextUtils.isEmpty(imgUrl)){
            Glide.with(mContext).load(R.drawable.default_head_image).into(view);
        }else {
            if(imgUrl.contains("http")){
                Glide.with(mContext).load(imgUrl +"?imageMogr2/thumbnail/500x" ).into(view);
            }else {
                Glide.with(mContext).load(path + imgUrl).into(view);
            }
        }
    }


    /**
     * Same URL rules as above, with loadRes shown for empty URLs and used as placeholder and error
     * image.
     */
    protected void disPlayImage(ImageView view , String imgUrl  ,int loadRes){
        if (TextUtils.isEmpty(imgUrl)){
            Glide.with(mContext).load(loadRes).into(view);
        }else {
            if(imgUrl.contains("http")){
                Glide.with(mContext).load(imgUrl +"?imageMogr2/thumbnail/500x" ).placeholder(loadRes)
                        .error(loadRes)
                        .into(view);
            }else {
                Glide.with(mContext).load(path + imgUrl).placeholder(loadRes)
                        .error(loadRes)
                        .into(view);
            }
        }
    }

    /**
     * The circle transform is applied only in the full-URL branch; relative paths load
     * untransformed.
     */
    protected void disPlayRoundImage(RoundedImageView view , String imgUrl  ,int loadRes){
        if (TextUtils.isEmpty(imgUrl)){
            Glide.with(mContext).load(loadRes).into(view);
        }else {
            if(imgUrl.contains("http")){
                Glide.with(mContext).load(imgUrl +"?imageMogr2/thumbnail/500x" ).transform(new GlideCircleTransform(mContext)).placeholder(loadRes)
                        .error(loadRes)
                        .into(view);
            }else {
                Glide.with(mContext).load(path + imgUrl).placeholder(loadRes)
                        .error(loadRes)
                        .into(view);
            }
        }
    }


    /**
     * 1 slides in from the right, 2 from the left, 3 fades, and any other value leaves the default
     * transition.
     */
    public void goToAnimation(int type){

        switch (type){
            case 1:
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;//从右向左

            case 2:
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                break;
            case 3:
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }

    }
}
