/*
 * Gson adapter for Number that logs every value it reads or writes. Writing emits a plain decimal
 * JSON string, and reading always returns a Double from nextDouble.
 */
package com.welvonex.coincompose.tradesum.presenter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.math.BigDecimal;

public class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        Logger.i("jiongjiong:=====value:" + value);
        // new BigDecimal(double) keeps the exact binary value, so 0.1 is written as its full
        // binary expansion rather than "0.1".
        BigDecimal decimal = new BigDecimal(value.doubleValue());
        out.value(decimal.toPlainString());
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        double result = in.nextDouble();
        Logger.i("jiongjiong:=====value:" + result);
        return result;
    }
}
