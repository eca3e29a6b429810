package com.umeng.socialize.core;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int umeng_socialize_sharetodouban = 0x7f1208d8;
		public static final int umeng_socialize_sharetolinkin = 0x7f1208d9;
		public static final int umeng_socialize_sharetorenren = 0x7f1208da;
		public static final int umeng_socialize_sharetosina = 0x7f1208db;
		public static final int umeng_socialize_sharetotencent = 0x7f1208dc;
		public static final int umeng_socialize_sharetotwitter = 0x7f1208dd;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 0x7f0d047f;
		public static final int umeng_socialize_oauth_dialog = 0x7f0d0497;
		public static final int umeng_socialize_share = 0x7f0d0498;
	}

	public static final class style {
		private style() {
		}

		public static final int Theme_UMDefault = 0x7f1301f6;
		public static final int umeng_socialize_popup_dialog = 0x7f130303;
	}

	public static final class id {
		private id() {
		}

		public static final int progress_bar_parent = 0x7f0a05e7;
		public static final int root = 0x7f0a0779;
		public static final int socialize_image_view = 0x7f0a0803;
		public static final int socialize_text_view = 0x7f0a0804;
		public static final int umeng_back = 0x7f0a0e4f;
		public static final int umeng_del = 0x7f0a0e50;
		public static final int umeng_image_edge = 0x7f0a0e51;
		public static final int umeng_share_btn = 0x7f0a0e52;
		public static final int umeng_share_icon = 0x7f0a0e53;
		public static final int umeng_socialize_follow = 0x7f0a0e54;
		public static final int umeng_socialize_follow_check = 0x7f0a0e55;
		public static final int umeng_socialize_share_bottom_area = 0x7f0a0e56;
		public static final int umeng_socialize_share_edittext = 0x7f0a0e57;
		public static final int umeng_socialize_share_titlebar = 0x7f0a0e58;
		public static final int umeng_socialize_share_word_num = 0x7f0a0e59;
		public static final int umeng_socialize_titlebar = 0x7f0a0e5a;
		public static final int umeng_title = 0x7f0a0e5b;
		public static final int umeng_web_title = 0x7f0a0e5c;
		public static final int webView = 0x7f0a0ea4;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 0x7f080218;
		public static final int umeng_socialize_btn_bg = 0x7f080219;
		public static final int umeng_socialize_copy = 0x7f08021a;
		public static final int umeng_socialize_copyurl = 0x7f08021b;
		public static final int umeng_socialize_delete = 0x7f08021c;
		public static final int umeng_socialize_edit_bg = 0x7f08021d;
		public static final int umeng_socialize_menu_default = 0x7f080221;
		public static final int umeng_socialize_more = 0x7f080222;
		public static final int umeng_socialize_share_music = 0x7f080225;
		public static final int umeng_socialize_share_video = 0x7f080226;
		public static final int umeng_socialize_share_web = 0x7f080227;
	}

}
