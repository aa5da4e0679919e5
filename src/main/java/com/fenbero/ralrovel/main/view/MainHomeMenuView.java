/*
 * Builds one banner page of home menu cells. createView makes a five-column GridLayout, and
 * UpdateUI inflates an icon-and-label cell for each entry into that grid. A tap on a cell is
 * passed to the listener with the entry's sid, so createView must run before UpdateUI.
 */
package com.fenbero.ralrovel.main.view;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fenbero.ralrovel.R;

import java.util.List;

public class MainHomeMenuView implements Holder<List<MainHomeMenuTo>> {

    private GridLayout gridView;
    private int loadSrc;

    public MainHomeMenuView(int loadSrc) {
        this.loadSrc = loadSrc;
    }

    @Override
    public View createView(Context context) {
        gridView = new GridLayout(context);
        // With five columns, ten entries fill two rows.
        gridView.setColumnCount(5);
        return gridView;
    }

    @Override
    public void UpdateUI(Context context, int position, List<MainHomeMenuTo> menuList) {
        for (MainHomeMenuTo to: menuList){
            View view = View.inflate(context, R.layout.main_home_menu_item,null);
            view.findViewById(R.id.menu_icon).setBackgroundResource(to.getMenuIcon());
            ((TextView)view.findViewById(R.id.menu_name)).setText(to.getMenuName());
            // The listener is read when the tap happens, so one set after the cells are built
            // still applies. With no listener set, taps do nothing.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(context,to.getSid());
                }
            });
            gridView.addView(view);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(Context context,int sid);
    }

    public OnItemClickListener onItemClickListener;

    public void setItemClick(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
