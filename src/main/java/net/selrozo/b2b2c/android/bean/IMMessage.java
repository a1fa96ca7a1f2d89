/*
 * Holds one chat message: sender and receiver ids, names and types, the send time, the content, a
 * state with separate per-platform strings, a message type, and optional goods and picture
 * details. Every member is a private field with a getter and setter named after it, so the
 * snake_case names appear in the accessors too, as in getMessage_id. No value is checked or
 * derived here.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 聊天内容
 */
public class IMMessage {
    private int message_id;

    /**
     * A long rather than an int; its unit is not fixed by this class.
     */
    private long add_time;              //聊天时间

    private int from_user_id;          //发送人

    private String from_user_name;      //发送人

    /**
     * The sender and the receiver each have an id, a name and an int type, kept as separate fields
     * with no link between them.
     */
    private int from_user_type;

    private String message_content;     //聊天内容

    /**
     * message_state is an int, while the three platform variants below are strings set
     * independently of it.
     */
    private int message_state;

    private String message_state_android;

    private String message_state_ios;

    private String message_state_wap;

    /**
     * A type code stored as an int; no constants for it are defined here.
     */
    private int message_type;

    private int to_user_id;          //接收人

    private String to_user_name;        //接收人

    private int to_user_type;

    /**
     * seller_avatar is a string kept apart from the sender and receiver fields.
     */
    private String seller_avatar;

    /**
     * goods_info and has_goods are set separately, so this class does not keep the flag and the
     * object in step.
     */
    private IMGoodInfo goods_info;

    private boolean has_goods;

    /**
     * has_pic, pic_url, pic_height and pic_width are likewise independent, and the size fields
     * start at 0 until set.
     */
    private boolean has_pic;

    private String pic_url;

    private int pic_height;

    private int pic_width;

    /**
     * Getters return the stored values as they are; string and object fields are null until their
     * setters run.
     */
    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public int getFrom_user_type() {
        return from_user_type;
    }

    public void setFrom_user_type(int from_user_type) {
        this.from_user_type = from_user_type;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public int getMessage_state() {
        return message_state;
    }

    public void setMessage_state(int message_state) {
        this.message_state = message_state;
    }

    public String getMessage_state_android() {
        return message_state_android;
    }

    public void setMessage_state_android(String message_state_android) {
        this.message_state_android = message_state_android;
    }

    public String getMessage_state_ios() {
        return message_state_ios;
    }

    public void setMessage_state_ios(String message_state_ios) {
        this.message_state_ios = message_state_ios;
    }

    public String getMessage_state_wap() {
        return message_state_wap;
    }

    public void setMessage_state_wap(String message_state_wap) {
        this.message_state_wap = message_state_wap;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public int getTo_user_type() {
        return to_user_type;
    }

    public void setTo_user_type(int to_user_type) {
        this.to_user_type = to_user_type;
    }

    public String getSeller_avatar() {
        return seller_avatar;
    }

    public void setSeller_avatar(String seller_avatar) {
        this.seller_avatar = seller_avatar;
    }

    public IMGoodInfo getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(IMGoodInfo goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Boolean getters use the is prefix with the field name, giving isHas_goods and isHas_pic.
     */
    public boolean isHas_goods() {
        return has_goods;
    }

    public void setHas_goods(boolean has_goods) {
        this.has_goods = has_goods;
    }

    public boolean isHas_pic() {
        return has_pic;
    }

    public void setHas_pic(boolean has_pic) {
        this.has_pic = has_pic;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getPic_height() {
        return pic_height;
    }

    public void setPic_height(int pic_height) {
        this.pic_height = pic_height;
    }

    public int getPic_width() {
        return pic_width;
    }

    public void setPic_width(int pic_width) {
        this.pic_width = pic_width;
    }
}
