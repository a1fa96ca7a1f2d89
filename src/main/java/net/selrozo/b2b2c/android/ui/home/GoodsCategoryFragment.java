/*
 * Builds a one-column list of menu items from category JSON passed in as a fragment argument.
 * newInstance stores the string under CATEGORY_DATA. onCreateView parses its "menuList", joins the
 * item lists of each menu into one list in order, and shows that list in a RecyclerView built in
 * code. The fragment keeps no fields, so each view creation parses the JSON again.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.adapter.MenuItemAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.Menu;
import net.selrozo.b2b2c.android.bean.MenuItem;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

/**
 * One-pane category screen: the sections of every menu, one after another.
 */
public class GoodsCategoryFragment extends BaseFragment {

    /**
     * This argument key is shared by newInstance, which writes it, and onCreateView, which reads
     * it.
     */
    private static final String CATEGORY_DATA = "categoryData";

    public static GoodsCategoryFragment newInstance(String categoryData) {
        GoodsCategoryFragment fragment = new GoodsCategoryFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_DATA, categoryData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This only works on fragments made by newInstance; otherwise getArguments() returns null.
        List<Menu> menuList = JsonUtil.toBean(getArguments().getString(CATEGORY_DATA), "menuList", new TypeToken<List<Menu>>() {
        }.getType());
        List<MenuItem> menuItemList = new ArrayList<>();
        // Menus are joined in list order. For example, menus of 2 and 3 items give 5 rows, with
        // the first menu's items at the top.
        for (Menu menu : menuList) {
            menuItemList.addAll(menu.getMenuItemList());
        }
        RecyclerView rvMenuItem = new RecyclerView(getActivity());
        rvMenuItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        MenuItemAdapter menuItemAdapter = new MenuItemAdapter(getActivity());
        menuItemAdapter.setDatas(menuItemList);
        rvMenuItem.setAdapter(menuItemAdapter);
        return rvMenuItem;
    }
}
