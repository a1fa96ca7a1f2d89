/*
 * Builds the home tab: a header with search and scan buttons, a banner, and a column of blocks.
 * The blocks come from the index request's "itemList", passed through HomeShowViewHelper and
 * HomeLoadDataHelper. The scan button first checks camera permission. If it is already granted,
 * the scanner starts at once; otherwise onRequestPermissionsResult starts it after a grant. The
 * scanner result comes back as text under "result", which is opened as a url link.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.libzxing.activity.CaptureActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * @类说明：首页: the platform's special items from the server, laid out like a decorated store page.
 * The scanner is started by the activity, which hands its result and the camera permission answer
 * on to this fragment.
 */
public class HomeFragment extends BaseFragment {

    private RelativeLayout rlHomeHead;
    private ImageCycleView homeBanner;
    private LinearLayout llHomeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_home, container, false);
        rlHomeHead = (RelativeLayout) viewLayout.findViewById(R.id.rlHomeHead);
        homeBanner = (ImageCycleView) viewLayout.findViewById(R.id.homeBanner);
        llHomeView = (LinearLayout) viewLayout.findViewById(R.id.llHomeView);
        viewLayout.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchGoodActivity.class));
            }
        });
        viewLayout.findViewById(R.id.ivCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check returns false, nothing more happens here; scanning resumes only
                // through onRequestPermissionsResult.
                if (PermissionHelper.checkCameraPermission(getActivity())) {
                    startScan();
                }
            }
        });
        loadHome();
        return viewLayout;
    }

    private void loadHome() {
        // This request carries no token, so the home page does not depend on login.
        OkHttpUtil.getAsyn(context, "http://www.shop.example/api/index", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<ApiSpecialItem> itemList = JsonUtil.toBean(data, "itemList", new TypeToken<List<ApiSpecialItem>>() {
                }.getType());
                // A helper is made for each reply. It appends its blocks to llHomeView and fills
                // homeBanner.
                HomeShowViewHelper helper = new HomeShowViewHelper(context, llHomeView, homeBanner);
                // true marks this as the home page, so the header stays visible even when no item
                // is of type "banner".
                HomeLoadDataHelper.showSpecialItems(helper, itemList, true, rlHomeHead);
            }
        });
    }

    private void startScan() {
        // The scanner is started on the activity with request code 0, so Android delivers the
        // result to the activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission's answer is checked. An empty result array, as from a
        // cancelled request, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }

    /**
     * 扫码结果: the scanned text, under "result", is opened as a link.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked; a null intent or a missing "result" extra
        // simply does nothing.
        String result = data == null ? null : data.getStringExtra("result");
        if (result != null) {
            // The "url" type makes doClick open the scanned text with ACTION_VIEW.
            HomeLoadDataHelper.doClick(getActivity(), "url", result);
        }
    }
}
