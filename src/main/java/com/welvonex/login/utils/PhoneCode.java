/*
 * Watches SMS content changes. On each change it reads the newest inbox message and reports to the
 * listener every standalone four-digit number in it. A message is used only if it arrived within
 * the last minute and starts with the expected prefix. mCursor and code are overwritten on every
 * change.
 */
package com.welvonex.login.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.orhanobut.logger.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneCode extends ContentObserver {
	private Context mContext;

	Cursor mCursor;
	private String mPhone;
	SmsListener mListener;
	private String code;

	public PhoneCode(Context ctx, Handler handler,
			String phone, SmsListener listener) {
		super(handler);
		this.mContext = ctx;
		this.mPhone = phone;
		this.mListener = listener;
	}
	public PhoneCode(Context ctx, Handler handler,
					 SmsListener listener) {
		super(handler);
		this.mContext = ctx;
		this.mListener = listener;
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		super.onChange(selfChange);
		try {
			// Notifications for the raw URI are skipped. A null uri throws here, and the catch
			// block swallows the error.
			if (uri.toString().equals("content://sms/raw")) {
				return;
			}
			Logger.i("smsobserver:uri="+uri.toString());
			Uri inboxUri = Uri.parse("content://sms/inbox");
			// Sorting by date descending makes moveToFirst land on the newest message.
			mCursor = mContext.getContentResolver().query(inboxUri, null, null, null, "date desc");
			if (mCursor != null) {
				if (mCursor.moveToFirst()) {
					String address = mCursor.getString(mCursor.getColumnIndex("address"));
					Logger.i("smsobserverADDRESS:"+address);
					String smsbody = mCursor.getString(mCursor.getColumnIndex("body"));
					long times = Long.parseLong(mCursor.getString(mCursor.getColumnIndex("date")));
					// 只处理一分钟内收到的短信
					if ((System.currentTimeMillis() - times) > 60 * 1000) {
						mCursor.close();
						return;
					}

					if(!smsbody.startsWith("【示例】")){
						mCursor.close();
						return;
					}
					// 提取独立的4位数字验证码
					Pattern p = Pattern.compile("(?<![0-9])([0-9]{4})(?![0-9])");
					Matcher m = p.matcher(smsbody);

					while (m.find()) {
						code = m.group();
						if(mListener != null){
							mListener.onResult(code);
						}
					}
				}
			}
			mCursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public interface SmsListener {
		public void onResult(String code);
	}
}
