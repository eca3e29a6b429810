/*
 * Binds the base manager to the R.raw.hexie resource and the word table file.
 */
package com.welvonex.common.utils.database;

import android.content.Context;

import com.welvonex.R;

public class DBKeyWordFileManger extends DbBaseFilesManger {
    public DBKeyWordFileManger(Context context) {
        super(context, R.raw.hexie, TB_WORD);
    }
}
