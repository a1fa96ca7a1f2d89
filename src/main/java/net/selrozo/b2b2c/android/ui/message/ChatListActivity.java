/*
 * Lists the stores the member chats with and opens a chat on tap. Each time the screen resumes, it
 * posts the token to the chat list call and builds one text row per element of the chatList array.
 * It then swaps in a fresh adapter. storeIds is refilled in the same loop, so row n and
 * storeIds.get(n) name the same store. The click listener relies on this to pass "sid" to
 * IMDetailsActivity.
 */
package net.selrozo.b2b2c.android.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 消息列表: one row per store the member chats with; a row opens the chat.
 */
public class ChatListActivity extends BaseActivity {

    private ListView lvChat;
    /**
     * Parallel to the list rows: index n holds the store id of row n. It is cleared and refilled
     * with each response.
     */
    private List<Integer> storeIds = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_chat_list);
        setCommonHeader(getString(R.string.chat_list_title));
        lvChat = (ListView) findViewById(R.id.lvChat);
        lvChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, IMDetailsActivity.class);
                // The tapped position indexes storeIds, which lines up with the adapter's rows
                // because both come from the same loop.
                intent.putExtra("sid", storeIds.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once on create refreshes the unread counts each time the
        // member comes back from a chat.
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/chat/list", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<String> rows = new ArrayList<>();
                // Clearing first keeps storeIds from growing across resumes, which would shift the
                // ids against the rows.
                storeIds.clear();
                for (JsonElement e : JsonParser.parseString(JsonUtil.toString(data, "chatList")).getAsJsonArray()) {
                    JsonObject chat = e.getAsJsonObject();
                    storeIds.add(chat.get("storeId").getAsInt());
                    int unread = chat.get("unreadCount").getAsInt();
                    // Example: storeName "A", unreadCount 3 and lastMessage "hi" give "A (3)\nhi".
                    // With 0 unread the bracketed count is left out.
                    rows.add(chat.get("storeName").getAsString() + (unread > 0 ? " (" + unread + ")" : "")
                            + "\n" + chat.get("lastMessage").getAsString());
                }
                lvChat.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }
}
