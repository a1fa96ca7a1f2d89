/*
 * Base BaseAdapter for list-style views: a subclass supplies convert to bind one item, and getView
 * fetches a recycled or new ViewHolder through ViewHolder.get for layoutId, records the position,
 * calls convert, then scales the row with AutoUtils. The data list comes either from the
 * constructor or later from setmDatas, and getCount treats a null list as empty. Subclasses can
 * also show and dismiss a loading dialog that is kept in one field.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.interfac.INCOnDel;
import net.selrozo.b2b2c.android.interfac.INCOnEdit;

/**
 * <p/>
 * 说明: 通用的ListView,GridView,ScrollView 的Adapter,使用模板设计模式打造的,用户使用时,只需要在convert中实现业务逻辑（数据
 * 与view的绑定）即可.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    /**
     * The last dialog created by showLoadingDialog, kept so that dissMissLoadingDialog can close
     * it.
     */
    CustomProgressDialog customProgressDialog = null;
    protected Context context;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    protected INCOnDel incOnDel;
    protected INCOnEdit incOnEdit;
    /**
     * Position of the row being bound, overwritten on each getView, so it matches the item only
     * while convert runs.
     */
    protected int position;
    private int layoutId;
    protected String monetary_unit;

    /**
     * 初始化 Adapter
     *
     * @param context  上下文对象
     * @param layoutId 这里只需要传递，每一个Item的布局文件ID,因为你的布局文件一般只需要定义一个
     */
    protected CommonAdapter(Context context, int layoutId) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    /**
     * Also stores delete and edit callbacks for subclasses; mDatas again starts null.
     */
    protected CommonAdapter(Context context, int layoutId, INCOnDel incOnDel, INCOnEdit incOnEdit) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.incOnDel = incOnDel;
        this.incOnEdit = incOnEdit;
        this.monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    /**
     * 初始化 Adapter
     *
     * @param context  上下文对象
     * @param datas    每一项普通 item 绑定的数据源
     * @param layoutId 这里只需要传递，每一个Item的布局文件ID,因为你的布局文件一般只需要定义一个
     */
    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.layoutId = layoutId;
        this.monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * Only swaps the reference; the caller has to call notifyDataSetChanged for the view to
     * refresh.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Reached from getView only for positions below getCount, which is zero while mDatas is
        // null.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
        this.position = position;
        convert(holder, getItem(position));
        AutoUtils.autoSize(holder.getConvertView());
        return holder.getConvertView();
    }

    /**
     * 回调方法中实现 数据与view的绑定
     *
     * @param holder item 的 ViewHolder
     * @param t      每一个 item 绑定的数据源
     */
    public abstract void convert(ViewHolder holder, T t);


    /**
     * Creates a fresh dialog only when none is showing, so repeated calls do not stack dialogs.
     * The context has to be an Activity because of the cast, and a finishing Activity gets a
     * dialog that is never shown.
     */
    protected void showLoadingDialog(Context context) {
        if (customProgressDialog == null || (!customProgressDialog.isShowing())) {
            customProgressDialog = CustomProgressDialog.createDialog(context);
            customProgressDialog.setMessage("");
            customProgressDialog.setCanceledOnTouchOutside(false);
            customProgressDialog.setCancelable(true);
            if (!((Activity) context).isFinishing()) {
                customProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    protected void dissMissLoadingDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }
}
