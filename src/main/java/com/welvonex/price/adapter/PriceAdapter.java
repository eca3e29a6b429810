/*
 * Shows one row for each CommonCoinInfo with its name, its code, an icon, and a check mark that
 * appears only when the row's code equals the selected code. At construction, a JSON raw resource
 * is read into a map from code to asset path. loadDrawable looks up that map and loads the image
 * with Glide from the app's assets. Codes not in the map get a placeholder image. The constructor
 * sets the selected code, and setCodeSel can change it later, but callers must refresh the rows
 * themselves.
 */
package com.welvonex.price.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.ViewHelper;
import com.welvonex.price.model.entity.CommonCoinInfo;
import com.xh.lib.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceAdapter extends BaseQuickAdapter<CommonCoinInfo, BaseViewHolder> {

    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    String codeSel ="";
    public void setCodeSel(String codeSel) {
        this.codeSel = codeSel;
    }

    private Map<String, String> flagMap = null;

    public PriceAdapter(int layoutResId, List<CommonCoinInfo> data,String codeSel) {
        super(layoutResId, data);
        initFlagMap();
        this.codeSel = codeSel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCoinInfo item) {
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_desc,item.code);

        loadDrawable(mContext,item.code,helper.getView(R.id.img_flag));
        ImageView img_check = helper.getView(R.id.img_check);
        // The match is exact and case-sensitive, so at most the rows carrying the selected code
        // show the check mark.
        if (codeSel.equals(item.code)){
            img_check.setVisibility(View.VISIBLE);
            ViewHelper.setSvgByImage(img_check, R.raw.ic_done_24px,
                    ContextCompat.getColor(mContext, R.color.colorPrimary),Utils.dip2px(24));
        }else {
            img_check.setVisibility(View.GONE);
        }


    }



    private void initFlagMap() {
        String response = Utils.getConfigJson(R.raw.huilv_count);

        try {
            JSONArray jsonArray = new JSONArray(response);
            // The map is sized to the number of entries, since each entry adds one key unless
            // codes repeat.
            flagMap = new HashMap<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                String icon = entry.getString("img");
                String symbol = entry.getString("code");

                String iconPath;
                // BTC and ETH, in any case, take their icon from the coin folder, and every other
                // code uses local_flag. For example, code "eth" with img "a.png" maps to
                // "coin/a.png".
                if (symbol.equalsIgnoreCase("BTC") || symbol.equalsIgnoreCase("ETH")) {
                    iconPath = "coin/" + icon;
                } else {
                    iconPath = "local_flag/" + icon;
                }
                // Keys keep the JSON's spelling, so lookups in loadDrawable are case-sensitive,
                // and a repeated code keeps its last entry.
                flagMap.put(symbol, iconPath);
            }
        } catch (JSONException e) {
            // If the array itself fails to parse, flagMap stays null. If a later entry fails, the
            // map keeps the entries added before it.
            e.printStackTrace();
        }
    }
    public void loadDrawable(Context context, String token, final ImageView imageView) {
        // With no map, the ImageView is left as it was and nothing is loaded.
        if (flagMap == null) {
            return;
        }

        String iconPath = flagMap.get(token);
        if (iconPath != null) {
            Glide.with(context).load(getUrlByAsset(iconPath)).into(imageView);
        } else {
            Glide.with(context).load(getUrlByAsset("local_flag/ic_unknow.webp")).into(imageView);
        }
    }

    public static String getUrlByAsset(String fileName) {
        return "file:///android_asset/"+fileName;
    }
}
