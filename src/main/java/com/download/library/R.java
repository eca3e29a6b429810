package com.download.library;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int download_click_open = 2131887023;
        public static final int download_coming_soon_download = 2131887024;
        public static final int download_current_downloaded_length = 2131887025;
        public static final int download_current_downloading_progress = 2131887026;
        public static final int download_download_fail = 2131887027;
        public static final int download_file_download = 2131887030;
        public static final int download_paused = 2131887031;
        public static final int download_tips = 2131887032;
        public static final int download_trickter = 2131887033;

        private string() {
        }
    }

    public static final class xml {
        public static final int download_files_public = 2132082689;

        private xml() {
        }
    }
}
