/*
 * Shows one complaint and lets the buyer add talk or ask for arbitration. onCreate reads
 * complainId and loads the complaint. Every server call goes through post, which adds the token
 * and complainId. Its params argument decides what the answer does. null marks the info request,
 * whose answer is parsed into complain and drawn by bindComplain. Any map, even the empty one the
 * arbitration button sends, marks an action whose answer clears the talk box and reloads. complain
 * stays null until the first info answer, which is why the goods click checks it.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 投诉详情: one complaint (int extra "complainId") with its goods, the buyer's complaint, the
 * seller's appeal, the talk between them and the arbitration. While the complaint is in talk
 * (state 30) the buyer can add a talk line or submit it for arbitration.
 */
public class OrderComplaintDetailActivity extends BaseActivity {

    TextView tvComplaintGoods;
    TextView tvComplaintState;
    TextView tvComplaintTime;
    TextView tvComplaintTheme;
    TextView tvComplaintContent;
    TextView tvImageNone;
    FlexboxLayout fblImages;
    TextView tvTalk;
    LinearLayout llTalk;
    TextView tvArbitrationTime;
    TextView tvArbitrationOpinion;
    LinearLayout llArbitrament;
    LinearLayout llComplaintGoods;
    TextView tvSubmmit;
    MyGridView gvPhoto;
    RelativeLayout rlSupplementary;
    TextView tvSupplementary;
    TextView tvMyComplaintInfo;
    TextView tvAccusedTime;
    TextView tvAccusedContent;
    FlexboxLayout fblImagesSeller;
    LinearLayout llSellerInfo;
    Button btnSubmitArbitration;
    EditText etTalkAdd;
    TextView tvTalkAdd;
    LinearLayout llTalkAdd;

    /**
     * Read once from the intent (0 when absent) and sent with every request.
     */
    private int complainId;
    /**
     * The last complaint the server returned; it is null before the first info answer.
     */
    private Complain complain;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_complaint_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.complaint_detail));
        complainId = getIntent().getIntExtra("complainId", 0);
        btnSubmitArbitration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty map rather than null, so post treats this as an action and reloads the
                // complaint afterwards.
                post("https://www.shop.example/api/member/complain/arbitration", new HashMap<String, String>());
            }
        });
        requestComplain();
    }

    private void requestComplain() {
        // Passing null params is what marks this as the info request inside post.
        post("https://www.shop.example/api/member/complain/info", null);
    }

    /**
     * Sends the token, the complaint id and params to url; the info request (params null) shows
     * the answer, a talk or arbitration request empties the talk box and reloads the complaint.
     */
    private void post(String url, final HashMap<String, String> params) {
        // A given map gets the token and id added in place. For null a fresh map is built, but
        // params itself stays null, so the callback still sees the info case.
        HashMap<String, String> all = params == null ? new HashMap<String, String>() : params;
        all.put("token", application.getToken());
        all.put("complainId", complainId + "");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // This tests the original params, not all, because all is never null.
                if (params == null) {
                    complain = JsonUtil.toBean(data, "complain", Complain.class);
                    bindComplain();
                } else {
                    etTalkAdd.setText("");
                    requestComplain();
                }
            }
        }, all);
    }

    private void bindComplain() {
        tvComplaintGoods.setText(complain.goodsName);
        tvComplaintState.setText(complain.complainStateName);
        tvComplaintTime.setText(complain.complainTime);
        tvComplaintTheme.setText(complain.complainSubject);
        tvComplaintContent.setText(complain.complainContent);
        // A null list and an empty list both count as no images, so the "none" label shows in
        // either case.
        boolean hasImages = complain.imageList != null && !complain.imageList.isEmpty();
        tvImageNone.setVisibility(hasImages ? View.GONE : View.VISIBLE);
        showImages(fblImages, complain.imageList);

        // The seller block is hidden while the appeal text is empty.
        llSellerInfo.setVisibility(Common.isEmpty(complain.accusedContent) ? View.GONE : View.VISIBLE);
        tvAccusedTime.setText(complain.accusedTime);
        tvAccusedContent.setText(complain.accusedContent);
        showImages(fblImagesSeller, complain.accusedImageList);

        StringBuilder talk = new StringBuilder();
        if (complain.talkList != null) {
            for (Talk t : complain.talkList) {
                // Lines are joined with newlines and no trailing one, using a full-width colon;
                // two talks give "A：x\nB：y".
                talk.append(talk.length() > 0 ? "\n" : "").append(t.talkMemberName).append("：").append(t.talkContent);
            }
        }
        tvTalk.setText(talk.toString());
        // With no talk lines, the talk block is hidden.
        llTalk.setVisibility(talk.length() > 0 ? View.VISIBLE : View.GONE);
        // Adding talk is offered only while complainState is 30.
        llTalkAdd.setVisibility(complain.complainState == 30 ? View.VISIBLE : View.GONE);

        // The arbitration block shows only once an opinion exists.
        llArbitrament.setVisibility(Common.isEmpty(complain.arbitrationOpinion) ? View.GONE : View.VISIBLE);
        tvArbitrationTime.setText(complain.arbitrationTime);
        tvArbitrationOpinion.setText(complain.arbitrationOpinion);
    }

    private void showImages(FlexboxLayout layout, List<String> urls) {
        // Old images are removed first, because bindComplain runs again after every action reload.
        layout.removeAllViews();
        // The layout is hidden for a null or empty list; for an empty list the loop below adds
        // nothing.
        layout.setVisibility(urls == null || urls.isEmpty() ? View.GONE : View.VISIBLE);
        if (urls == null) {
            return;
        }
        // Converts 80 dp to pixels: at density 2.0 side is 160, at 1.5 it is 120.
        int side = (int) (80 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new FlexboxLayout.LayoutParams(side, side));
            LoadImage.loadRemoteImg(context, iv, url);
            layout.addView(iv);
        }
    }

    /**
     * Handles taps on the goods row, which opens the goods page by commonId, and on the talk
     * submit button.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llComplaintGoods:
                if (complain != null) {
                    ShopHelper.gotoGoodDetailsActivity(context, complain.commonId);
                }
                break;
            case R.id.tvSubmmit:
                HashMap<String, String> params = new HashMap<>();
                params.put("talkContent", etTalkAdd.getText().toString());
                // The typed text is sent as talkContent; the answer clears the box and reloads the
                // complaint.
                post("https://www.shop.example/api/member/complain/talk/add", params);
                break;
        }
    }

    /**
     * The complaint as the server sends it.
     */
    static class Complain {
        /**
         * Goods id used to open the goods detail page.
         */
        int commonId;
        /**
         * State code; 30 is the talk stage that enables adding talk.
         */
        int complainState;
        String goodsName;
        String complainStateName;
        String complainTime;
        String complainSubject;
        String complainContent;
        List<String> imageList;
        String accusedTime;
        String accusedContent;
        List<String> accusedImageList;
        List<Talk> talkList;
        String arbitrationTime;
        String arbitrationOpinion;
    }

    /**
     * One line of talk between buyer and seller: the speaker's name and what they said.
     */
    static class Talk {
        String talkMemberName;
        String talkContent;
    }
}
