/*
 * Static helpers shared across the app: login checks against the application token, price and date
 * formatting, Intent-based navigation to screens, image compression and upload, emoticon rendering
 * in text, and a countdown on an SMS code button. The two static fields are read once, when the
 * class is initialized, and the Unit price helpers prefix the cached currency string. An image
 * upload starts in postImageWithCompress, which picks the file to send by size, then postImage
 * sends it with the token and reports through the PostImage callback. Each date helper builds a
 * new SimpleDateFormat per call and uses the device's default time zone.
 */
package net.selrozo.b2b2c.android.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.google.gson.reflect.TypeToken;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BaseData;
import net.selrozo.b2b2c.android.bean.IMSmile;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.im.SmilesData;
import net.selrozo.b2b2c.android.ui.mine.LoginActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopMapActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class ShopHelper {

    /**
     * Fetched once when the class is first loaded; every helper that needs the token or a string
     * resource goes through this reference.
     */
    public static MyShopApplication application = MyShopApplication.getInstance();
    /**
     * Currency prefix cached at class load, so a later change in the resolved string resource is
     * not seen by the Unit price helpers.
     */
    public static String monetary_unit = application.getString(R.string.monetary_unit);
    /**
     * Logged in means the application holds a non-empty token; this overload only checks and never
     * navigates.
     */
    public static Boolean isLogin() {
        if (Common.isEmpty(application.getToken())) {
            return false;
        } else {
            return true;
        }
    }

    public static void hideInputKeyboard(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * Same token test as isLogin(), but with no token it also opens LoginActivity before returning
     * false, so a caller can simply stop on false.
     */
    public static Boolean isLogin(Context context) {
        if (Common.isEmpty(application.getToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public static void call(Context context, String phoneNumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel://" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * The pattern always shows two decimals and no grouping: 3.456 gives 3.46 and 1234.5 gives
     * 1234.50.
     */
    public static String getPriceString(double price) {
        DecimalFormat df = new DecimalFormat("0.00"); // 规定double 的格式
        return df.format(price);
    }
    /**
     * A null price is shown as 0.00 instead of failing.
     */
    public static String getPriceString(BigDecimal price) {
        String priceString="0.00";
        if (price!=null){
            DecimalFormat df = new DecimalFormat("0.00"); // 规定double 的格式
            priceString = df.format(price);
        }
        return priceString;
    }

    /**
     * Same formatting as getPriceString with the cached currency prefix in front, e.g. 12 becomes
     * the unit followed by 12.00.
     */
    public static String getPriceStringUnit(double price) {
        DecimalFormat df = new DecimalFormat("0.00"); // 规定double 的格式
        return monetary_unit + df.format(price);
    }

    /**
     * Null yields the currency prefix followed by 0.00.
     */
    public static String getPriceStringUnit(BigDecimal price) {
        String priceString = monetary_unit+"0.00";
        if (price!=null){
            DecimalFormat df = new DecimalFormat("0.00"); // 规定double 的格式
            priceString = monetary_unit + df.format(price);
        }
        return priceString;
    }

    /**
     * Recursively turns nested Maps and Lists into JSONObject and JSONArray and returns any other
     * value unchanged; e.g. a Map holding key a with the List [1, 2] becomes the JSONObject
     * {"a":[1,2]}. Each level is written with JSONStringer and parsed back into an object. On any
     * exception the message is logged and returned as the result.
     */
    public static Object jsonEnclose(Object obj) {
        try {
            if (obj instanceof Map) {
                Map<String, Object> data = (Map<String, Object>) obj;
                Iterator<Map.Entry<String, Object>> iteratorData = data.entrySet().iterator();
                JSONStringer jsonStringer = new JSONStringer().object();
                while (iteratorData.hasNext()) {
                    Map.Entry<String, Object> dataEntry = iteratorData.next();
                    // Nested values are converted first, so children are already JSON types when
                    // written.
                    jsonStringer.key(dataEntry.getKey()).value(jsonEnclose(dataEntry.getValue()));
                }
                return new JSONObject(new JSONTokener(jsonStringer.endObject().toString()));
            } else if (obj instanceof List) {
                List<Object> data = (List<Object>) obj;
                JSONStringer jsonStringer = new JSONStringer().array();
                for (int i = 0; i < data.size(); i++) {
                    jsonStringer.value(jsonEnclose(data.get(i)));
                }
                return new JSONArray(new JSONTokener(jsonStringer.endArray().toString()));

            } else {
                return obj;
            }
        } catch (Exception e) {
            LogHelper.e("error", e.getMessage());
            return e.getMessage();
        }


    }

    /**
     * 序列化对象的方法
     */
    public static void SerializeMethod(Object object, Activity poFrom, Class<?> poTo,String SER_KEY) {
        // The object is put in the Bundle as Serializable, so an object that does not implement
        // Serializable fails at the cast before any screen opens; the target reads it back under
        // SER_KEY.
        Intent mIntent = new Intent(poFrom, poTo);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(SER_KEY, (Serializable) object);
        mIntent.putExtras(mBundle);
        poFrom.startActivity(mIntent);
    }

    /**
     * The target screen reads the goods id from the extra keyed by GoodDetailsActivity.COMMONID.
     */
    public static void gotoGoodDetailsActivity(Context context, int commonId) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        context.startActivity(intent);
    }

    /**
     * Same as gotoGoodDetailsActivity plus a cart_to_detail extra set to true, which marks the
     * cart route.
     */
    public static void gotoGoodDetailsActivityFromCart(Context context, int commonId) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        intent.putExtra("cart_to_detail", true);
        context.startActivity(intent);
    }

    /**
     * The store id travels under the storeId extra key, while gotoShopMapActivity uses chainId.
     */
    public static void gotoStoreActivity(Context context, int storeId) {
        Intent i = new Intent(context, StoreInfoFragmentActivity.class);
        i.putExtra("storeId", storeId);
        context.startActivity(i);
    }

    public static void gotoSearchGoodsShowActivity(Context context) {
        Intent i = new Intent(context, SearchGoodsShowActivity.class);
        context.startActivity(i);
    }

    public static void gotoShopMapActivity(Context context, int chainId) {
        Intent intent = new Intent(context, ShopMapActivity.class);
        intent.putExtra("chainId", chainId);
        context.startActivity(intent);
    }

    /**
     * Downscales to at most 1600 by 1600 and re-encodes as JPEG at quality 75, returning the file
     * written by the Compressor library.
     */
    public static File compressImage(Context context, File file) {
        Compressor c = new Compressor.Builder(context).setMaxWidth(1600).setMaxHeight(1600)
                .setQuality(75).setCompressFormat(Bitmap.CompressFormat.JPEG).build();
        return c.compressToFile(file);
    }

    /**
     * Files under 2,000,000 bytes are uploaded unchanged; larger ones are compressed first, e.g. a
     * 3,000,000-byte photo goes through compressImage and the resulting file is uploaded. Only the
     * original file's length is compared.
     */
    public static void postImageWithCompress(final Context context, File file, final ShopHelper.PostImage postImage) {
        if (file.length() < 2000000) {
            postImage(context, file, postImage);
        } else {
            File compressImage = compressImage(context, file);
            // Logs the original file name, not the compressed one.
            LogHelper.d(file.getName());
            postImage(context, compressImage, postImage);
        }
    }

    /**
     * Uploads the file asynchronously as the multipart field file, with the user token as a form
     * parameter. The result arrives in onResponse, which reports to postImage; if postAsyn itself
     * throws, the exception is only printed and neither callback runs.
     */
    public static void postImage(final Context context, File file, final ShopHelper.PostImage postImage) {
        OkHttpUtil.Param key = new OkHttpUtil.Param("token", application.getToken());
        try {
            OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/image/upload", new BeanCallback<String>() {
                // Left empty; the raw response is handled in onResponse instead.
                @Override
                public void response(String data) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("上传", "onResponse: response = " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt and getJSONObject throw when "code" or "datas" is missing, which
                        // lands in the catch below, where fail is reported.
                        jsonObject.getInt("code");
                        JSONObject datas = jsonObject.getJSONObject("datas");
                        // The body is parsed a second time into BaseData, whose code picks the
                        // branch below.
                        final BaseData data = JsonUtil.getBaseData(response);
                        if (data.getCode() == 200) {
                            // On code 200 the datas payload is mapped to an ImageFile through the
                            // Gson TypeToken and handed to the success callback.
                            ImageFile imageFile = JsonUtil.toBean(data.getDatas(), new TypeToken<ImageFile>() {
                            }.getType());
                            postImage.postImageSuccess(imageFile);
                        } else if (data.getCode() == 400) {
                            // On 400 the server's error text is read from datas.error and shown;
                            // if that key is missing, the JSONException path reports failure
                            // instead.
                            String error = datas.getString("error");
                            TToast.showShort(context, error);
                            postImage.postImageFail();
                        } else {
                            // Any other code shows a generic failure toast.
                            TToast.showShort(context, "上传失败");
                            postImage.postImageFail();
                        }
                    } catch (JSONException e) {
                        // A malformed body is reported as a failed upload.
                        e.printStackTrace();
                        postImage.postImageFail();
                    }
                }
            }, "file", file, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(long milliseconds) {
        // Both instants are formatted as year, month and day in the default time zone, so they
        // match exactly when they fall on the same local calendar day, e.g. 00:05 and 23:50 of one
        // date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(System.currentTimeMillis());
        String str = sdf.format(milliseconds);
        return today.equals(str);
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(String milliseconds) {
        // The string must hold a decimal millisecond count; anything else throws
        // NumberFormatException from Long.parseLong.
        return isToday(Long.parseLong(milliseconds));
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateTimeFormat(long milliseconds) {
        // Uses the default time zone and a 24-hour clock, so 2:05:09 pm renders as 14:05:09 after
        // the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(milliseconds);
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateTimeFormat(String milliseconds) {
        // Same parsing rule as isToday(String).
        return dateTimeFormat(Long.parseLong(milliseconds));
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateFormat(long milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(milliseconds);
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateFormat(String milliseconds) {
        // Same parsing rule as isToday(String).
        return dateFormat(Long.parseLong(milliseconds));
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateFormatHm(long milliseconds) {
        // Only hours and minutes on a 24-hour clock, with the date dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(milliseconds);
    }

    /**
     * 时间戳转换成字符串
     *
     * @param milliseconds 毫秒的时间戳
     * @return 格式化后的字符串
     */
    public static String dateFormatHm(String milliseconds) {
        // Same parsing rule as isToday(String).
        return dateFormatHm(Long.parseLong(milliseconds));
    }

    /**
     * 返回包含表情的文本信息
     */
    public static SpannableString getFormatSmileString(Context context, String content) {
        // Line breaks sent as an empty div holding br become newlines before any span is placed,
        // so span indices match the text that is shown.
        content = content.replaceAll("<div><br></div>", "\n");
        SpannableString spannableString = new SpannableString(content);
        // Each occurrence of every known emoticon title gets an ImageSpan of its drawable. A
        // working copy of the text has each matched title replaced by the same number of 1
        // characters, so the next search skips it while positions stay aligned with
        // spannableString. E.g. a three-character title at index 4 gets a span from 4 to 7, and
        // the next search starts at 4 in the copy, where those characters are now 111.
        for (IMSmile imSmile : SmilesData.smiliesLists) {
            int index = content.indexOf(imSmile.getTitle());
            while (content.contains(imSmile.getTitle())) {
                String palceString = "";
                for (int i = 0; i < imSmile.getTitle().length(); i++) {
                    palceString += "1";
                }
                content = content.replaceFirst(imSmile.getTitle(), palceString);
                // The bitmap is decoded again for each occurrence.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imSmile.getPath());
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                spannableString.setSpan(imageSpan, index, index + imSmile.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = content.indexOf(imSmile.getTitle(), index);
            }
        }
        return spannableString;
    }

    /**
     * 验证码获取的倒计时
     *
     * @param btnSmsCaptcha 验证码的按钮
     * @param second        倒计时秒数
     */
    public static void btnSmsCaptchaCountDown(final Context context, final Button btnSmsCaptcha, final int second, final OnCountDownFinishListenser listenser) {
        // The button is recoloured and disabled for the whole countdown, so it cannot be tapped
        // again until onFinish.
        btnSmsCaptcha.setTextColor(context.getResources().getColor(R.color.nc_text));//设置倒计时时间字体颜色
        btnSmsCaptcha.setEnabled(false);
        // Total time is second times 1000 ms with a tick each second; e.g. second = 60 runs for
        // 60,000 ms.
        new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,800 ms left shows 59.
                btnSmsCaptcha.setText("重新获取验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                btnSmsCaptcha.setText("重新获取动态码");
                btnSmsCaptcha.setTextColor(context.getResources().getColor(R.color.nc_blue));//设置倒计时结束后按钮字体颜色
                btnSmsCaptcha.setEnabled(true);
                // The listener is optional; null skips the callback.
                if (listenser != null) {
                    listenser.onCountDownFinish();
                }
            }
        }.start();
    }

    /**
     * 将日期字符串转换为毫秒时间戳
     *
     * @param date_str 日期字符串
     * @return 毫秒时间戳，解析失败时为空字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String date2TimeStamp(String date_str) {
        String timeStamp = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // parse reads the text in the default time zone and getTime gives epoch milliseconds,
            // which are turned into a decimal string.
            timeStamp = String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 将两位数的秒,分,时转换为00
     *
     * @param i 两位数的秒,分,时
     * @return 00
     */
    public static String getTwoString(int i) {
        // Pads to at least two digits: 5 gives 05, 12 stays 12, 123 stays 123.
        DecimalFormat df = new DecimalFormat("00");
        return df.format(i);
    }

    /**
     * 验证码倒计时完成的回调
     */
    public interface OnCountDownFinishListenser {
        void onCountDownFinish();
    }

    /**
     * 图片上传结果的回调
     */
    public interface PostImage {
        /**
         * Receives the datas object of a code 200 response, mapped to ImageFile.
         */
        void postImageSuccess(ImageFile imageFile);

        /**
         * Called after a non-200 code or a response that could not be parsed.
         */
        void postImageFail();
    }

}
