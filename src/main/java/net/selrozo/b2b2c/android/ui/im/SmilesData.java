package net.selrozo.b2b2c.android.ui.im;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.IMSmile;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天表情
 */

public class SmilesData {

    /**
     * The titles are the text tokens in messages; they are used as regular expressions, so they hold
     * no regex metacharacters.
     */
    public static List<IMSmile> smiliesLists = new ArrayList<>();

    static {
        // Filled once when the class loads; the list is public and mutable, so entries added
        // elsewhere join these five.
        smiliesLists.add(new IMSmile(":smile:", R.drawable.smile_smile));
        smiliesLists.add(new IMSmile(":laugh:", R.drawable.smile_laugh));
        smiliesLists.add(new IMSmile(":sad:", R.drawable.smile_sad));
        smiliesLists.add(new IMSmile(":angry:", R.drawable.smile_angry));
        smiliesLists.add(new IMSmile(":cool:", R.drawable.smile_cool));
    }
}
