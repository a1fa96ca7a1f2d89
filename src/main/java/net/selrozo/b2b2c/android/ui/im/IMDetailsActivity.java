/*
 * Chat screen for one store. It reads the store id "sid" and the goods id "gid" from the intent.
 * One POST loads the header, the avatars and the message history, and each sent message is
 * appended when the server returns it. The field messages is the list handed to the adapter.
 * Loading replaces its contents and sending adds to its end, and both then call showMessages,
 * which refreshes the list and scrolls to the last entry.
 */
package net.selrozo.b2b2c.android.ui.im;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.IMDetailsListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.IMMessage;
import net.selrozo.b2b2c.android.common.adapter.MultiRecyclerItemSupport;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 聊天: the member's messages with the store "sid"; with "gid" the goods' card comes last.
 * Messages from the seller (from_user_type 1) are on the left, the member's on the right.
 */
public class IMDetailsActivity extends BaseActivity {

    private int storeId;
    private int commonId;
    private RecyclerView rvMessages;
    private EditText etMessage;
    private IMDetailsListAdapter adapter;
    private List<IMMessage> messages = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_im_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getIntExtra("sid", 0);
        // Either id is 0 when its extra is missing.
        commonId = getIntent().getIntExtra("gid", 0);
        rvMessages = (RecyclerView) findViewById(R.id.rvMessages);
        etMessage = (EditText) findViewById(R.id.etMessage);
        rvMessages.setLayoutManager(new LinearLayoutManager(context));
        adapter = new IMDetailsListAdapter(context, new MultiRecyclerItemSupport<IMMessage>() {
            @Override
            public HashMap<Integer, Integer> getLayoutMap() {
                // The keys must match the values getItemViewType returns, 0 and 1, or a row has no
                // layout.
                HashMap<Integer, Integer> map = new HashMap<>();
                map.put(0, R.layout.right);
                map.put(1, R.layout.left);
                return map;
            }

            @Override
            public int getItemViewType(IMMessage message) {
                // Only 1 maps to type 1; any other value, such as 0 or 2, maps to type 0.
                return message.getFrom_user_type() == 1 ? 1 : 0;
            }
        });
        adapter.setDatas(messages);
        rvMessages.setAdapter(adapter);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        loadMessages();
    }

    private void loadMessages() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("storeId", String.valueOf(storeId));
        // The goods id is sent only when the intent's "flag" is "details". For example, gid 42
        // without that flag sends "0".
        params.put("commonId", "details".equals(getIntent().getStringExtra("flag")) ? String.valueOf(commonId) : "0");
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/chat/messages", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The header title is the "storeName" field of the reply.
                setCommonHeader(JsonUtil.toString(data, "storeName"));
                adapter.setSellerImg(JsonUtil.toString(data, "sellerAvatar"));
                adapter.setUserImg(JsonUtil.toString(data, "memberAvatar"));
                // Clearing before addAll makes a reload replace the history rather than repeat it.
                messages.clear();
                messages.addAll(JsonUtil.<List<IMMessage>>toBean(data, "messageList", new TypeToken<ArrayList<IMMessage>>() {
                }.getType()));
                // The goods card is added after the history, so it is the last row and the scroll
                // in showMessages lands on it.
                IMMessage goodsMessage = JsonUtil.toBean(data, "goodsMessage", IMMessage.class);
                if (goodsMessage != null) {
                    messages.add(goodsMessage);
                }
                showMessages();
            }
        }, params);
    }

    private void send() {
        // Text is trimmed first, so input of only spaces sends nothing.
        String content = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("storeId", String.valueOf(storeId));
        params.put("content", content);
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/chat/send", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The input is cleared in the response, not before the request is sent.
                etMessage.setText("");
                // The appended message is the server's "message" object from the reply, not one
                // built from the local text.
                messages.add(JsonUtil.toBean(data, "message", IMMessage.class));
                showMessages();
            }
        }, params);
    }

    private void showMessages() {
        adapter.notifyDataSetChanged();
        // The empty case is skipped because messages.size() - 1 would be -1.
        if (!messages.isEmpty()) {
            rvMessages.scrollToPosition(messages.size() - 1);
        }
    }
}
