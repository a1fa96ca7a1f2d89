package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.Menu;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.home.MenuSelectEvent;

public class MenuAdapter extends RRecyclerAdapter<Menu> {

    private View currentView;
    /**
     * currentPosition starts at 0, so the first row is selected when the list first appears.
     */
    private int currentPosition=0;
    public MenuAdapter(Context context) {
        super(context, R.layout.menu_list_item);
    }

    @Override
    public void convert(RecyclerHolder holder, final Menu menu, final int position) {
        View view=holder.getConvertView();
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final  TextView tv=holder.getView(R.id.tvMenuName);
        if(currentPosition==position){
            tv.setSelected(true);
            // Only the first bind of the selected row posts MenuSelectEvent, so the initial
            // selection is announced once. Later rebinds just update currentView. It is posted
            // after the list's layout pass, so that the right pane's own layout is not lost in it.
            if (currentView==null) {
                tv.post(new Runnable() {
                    @Override
                    public void run() {
                        selectedItem(tv,position);
                    }
                });
            }
            currentView=tv;
        }else {
            tv.setSelected(false);
        }

        tv.setText(menu.getMenuName());
        holder.setOnClickListener(R.id.tvMenuName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, and the event posted on click carries it.
                selectedItem(view,position);
            }
        });
    }

    private void selectedItem(View view, int position) {
        if(currentView!=null){
            currentView.setSelected(false);
        }
        view.setSelected(true);
        currentView=view;
        currentPosition=position;
        EventBus.getDefault().post(new MenuSelectEvent(position));

    }
}
