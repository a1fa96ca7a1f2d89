/*
 * Drives a four-step distributor application screen from a single server reply. onCreate sets the
 * header and posts the user's token to the distributor join-info endpoint. The callback fills the
 * username, real-name and ID-card views, turns the join record's state into one of the step
 * constants, stores it in tabState and passes it to initView. initView clears every step highlight
 * through resetState, then highlights one step. It shows either the information form, or the audit
 * panel with its text and button.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.DistributorInfo;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class PromotionApplyActivity extends BaseActivity {


    /**
     * Step codes held in tabState and switched on in initView; UNBIND reuses the first step's
     * highlight but shows a different text.
     */
    public static final int CERTIFICATION = 1;
    public static final int COMPLET_INFORMATION = 2;
    public static final int AUDIT_PLATFORM = 3;
    public static final int FINISH = 4;
    public static final int UNBIND = 5;

    @Bind(R.id.tvIndicatorStep1)
    TextView tvIndicatorStep1;
    @Bind(R.id.tvIndicatorStep2)
    TextView tvIndicatorStep2;
    @Bind(R.id.tvIndicatorStep3)
    TextView tvIndicatorStep3;
    @Bind(R.id.tvIndicatorStep4)
    TextView tvIndicatorStep4;
    @Bind(R.id.tvStep1)
    TextView tvStep1;
    @Bind(R.id.tvStep2)
    TextView tvStep2;
    @Bind(R.id.tvStep3)
    TextView tvStep3;
    @Bind(R.id.tvStep4)
    TextView tvStep4;
    @Bind(R.id.tvDistributorInfo)
    TextView tvDistributorInfo;
    @Bind(R.id.btnApplyReset)
    Button btnApplyReset;
    @Bind(R.id.llAuthenticationAudit)
    LinearLayout llAuthenticationAudit;
    @Bind(R.id.rbBank)
    RadioButton rbBank;
    @Bind(R.id.rbAlipay)
    RadioButton rbAlipay;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etAccount)
    EditText etAccount;
    @Bind(R.id.etBankName)
    EditText etBankName;
    @Bind(R.id.llBank)
    LinearLayout llBank;
    @Bind(R.id.tvToStep3)
    TextView tvToStep3;
    @Bind(R.id.llCompleteInfo)
    LinearLayout llCompleteInfo;
    @Bind(R.id.tvUsername)
    TextView tvUsername;
    @Bind(R.id.tvRealName)
    TextView tvRealName;
    @Bind(R.id.tvIDCard)
    TextView tvIDCard;

    /**
     * 0 matches no step case, so initView with 0 only clears the highlights. The callback leaves
     * this value unchanged when the server state is not 10, 20, 30 or 90.
     */
    private int tabState = 0;
    /**
     * Set on each reply; it supplies the values shown in tvUsername, tvRealName and tvIDCard.
     */
    private MemberDetail.DatasBean.MemberRealNameAuth memberRealNameAuth;

    /**
     * Supplies the layout that must hold every ID the binder looks up.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_promotion_apply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0));
        // Fetches the join state once per creation; until the reply arrives, the step views keep
        // the state the layout gives them.
        requestDistrbutorInfo();
    }


    /**
     * The parameter tabState shadows the field. Message is only used in the CERTIFICATION and
     * UNBIND cases. Example: tabState 1 with message m highlights step 1 and shows the audit panel
     * with the first string, a blank line and then m. It also shows and relabels the button.
     */
    private void initView(int tabState, String Message) {
        // Clearing first keeps at most one step highlighted when initView runs again.
        resetState();
        switch (tabState) {
            case CERTIFICATION:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);

                tvDistributorInfo.setText(context.getResources().getString(R.string.layout_activity_setting16) + "\n\n" + Message);

                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
            case COMPLET_INFORMATION:
                tvStep2.setSelected(true);
                tvIndicatorStep2.setVisibility(View.VISIBLE);
                // Only this case shows the form and hides the audit panel; every other step case
                // does the reverse.
                llCompleteInfo.setVisibility(View.VISIBLE);
                llAuthenticationAudit.setVisibility(View.GONE);

                break;
            case AUDIT_PLATFORM:
                tvStep3.setSelected(true);
                tvIndicatorStep3.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);

                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_platform));
                // The button is hidden only here; the other audit-panel cases show it and relabel
                // it.
                btnApplyReset.setVisibility(View.GONE);
                break;
            case FINISH:
                tvStep4.setSelected(true);
                tvIndicatorStep4.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);

                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_finish));
                btnApplyReset.setVisibility(View.VISIBLE);
                // After completion the button offers a new promotion application instead of a
                // retry.
                btnApplyReset.setText(context.getResources().getString(R.string.applyfor_promotion));
                break;
            // Shares step 1's highlight and button label with CERTIFICATION, but leads with the
            // unbind text.
            case UNBIND:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                llCompleteInfo.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.certificates_unbind) + "\n\n"+Message);
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
            // For 0 or any unknown value, panels, texts and button stay as they were, with only
            // resetState's clearing applied.
            default:
                break;
        }
    }

    /**
     * Unselects all four step labels and hides their indicators. INVISIBLE keeps their space, so
     * the layout does not shift when one is shown again.
     */
    private void resetState() {
        tvStep1.setSelected(false);
        tvStep2.setSelected(false);
        tvStep3.setSelected(false);
        tvStep4.setSelected(false);
        tvIndicatorStep1.setVisibility(View.INVISIBLE);
        tvIndicatorStep2.setVisibility(View.INVISIBLE);
        tvIndicatorStep3.setVisibility(View.INVISIBLE);
        tvIndicatorStep4.setVisibility(View.INVISIBLE);
    }


    private void requestDistrbutorInfo() {
        // The token is sent as the request's only parameter, named token.
        String token = application.getToken();
        OkHttpUtil.postAsyn(context, "https://www.mall.example/api/member/distributor/join/info", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The same data string is parsed here into DistributorInfo for the join record,
                // and again below by key for memberRealNameAuth.
                DistributorInfo distributorInfo = JsonUtil.toBean(data, DistributorInfo.class);
                DistributorInfo.DistributorJoinBean distributorJoinBean = distributorInfo.getDistributorJoin();
                memberRealNameAuth = JsonUtil.toBean(data, "memberRealNameAuth", MemberDetail.DatasBean.MemberRealNameAuth.class);
                // The identity views are filled before the state mapping, whichever step ends up
                // shown.
                tvUsername.setText(memberRealNameAuth.getMemberName());
                tvRealName.setText(memberRealNameAuth.getAuthRealNameEncrypt());
                tvIDCard.setText(memberRealNameAuth.getIdCartNumberEncrypt());

                // Stays empty when no join record exists; the COMPLET_INFORMATION case does not
                // read it.
                String message = "";

                // With no join record the form step is shown; otherwise the record's state chooses
                // the step.
                if (distributorJoinBean != null) {
                    message = distributorJoinBean.getJoininMessage();
                    // Map the join state to the step shown
                    switch (distributorJoinBean.getState()) {
                        // 10 maps to step 3, 20 to step 1, 30 to step 4 and 90 to the unbind view.
                        // Any other code matches no case and leaves tabState unchanged.
                        case 10:
                            tabState = AUDIT_PLATFORM;
                            break;
                        case 20:
                            tabState = CERTIFICATION;
                            break;
                        case 30:
                            tabState = FINISH;
                            break;
                        case 90:
                            tabState = UNBIND;
                            break;
                    }
                } else {
                    tabState = COMPLET_INFORMATION;
                }
                // Runs on every reply, so a later reply redraws the steps from a cleared state
                // through resetState.
                initView(tabState, message);

            }
        }, new OkHttpUtil.Param("token", token));
    }
}
