/*
 * Feeds a grid of review photos that ends with an add-photo tile until the list reaches maxLength.
 * The owner hands over the list with setImageFileList. Cells are indexed by position only:
 * positions within the list load the photo URL, and the position after the last photo shows the
 * add icon.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.util.LoadImage;

public class EvaluatePhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<ImageFile> mImageFileList;
    private int maxLength;//最大图片数量，未满时末尾显示添加图标

    public EvaluatePhotoAdapter(Context mContext, int maxLength) {
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.maxLength = maxLength;
    }

    public void setImageFileList(List<ImageFile> imageFileList) {
        this.mImageFileList = imageFileList;
    }

    /**
     * For example, with maxLength 3: no list gives 1 cell (only the add tile), 2 photos give 3
     * cells, and 3 photos give 3 cells with no tile. A list longer than maxLength matches no
     * branch and leaves the count at 0.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (null == mImageFileList) {
            count = 1;
        } else if (mImageFileList.size() < maxLength) {
            count = mImageFileList.size() + 1;
        } else if (mImageFileList.size() == maxLength) {
            count = mImageFileList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Items are never looked up through the adapter; getView reads mImageFileList directly by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled convertView is not reused, so no
        // image from an earlier bind can carry over.
        convertView = inflater.inflate(R.layout.activity_order_evaluate_photoitem, null);
        ImageView photoiv = (ImageView) convertView.findViewById(R.id.iv_photo);
        // When the list is full, every position is a photo. Otherwise only positions below the
        // list size are photos, and the last position gets the add-photo drawable.
        if (null != mImageFileList && mImageFileList.size() == maxLength) {
            LoadImage.loadRemoteImg(mContext, photoiv, mImageFileList.get(position).getUrl());
        } else if (null != mImageFileList && position < mImageFileList.size()) {
            LoadImage.loadRemoteImg(mContext, photoiv, mImageFileList.get(position).getUrl());
        } else {
            photoiv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.addphoto));
        }
        return convertView;
    }


}
