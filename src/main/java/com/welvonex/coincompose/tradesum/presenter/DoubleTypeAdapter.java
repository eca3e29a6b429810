/*
 * Gson adapter for Double that reads with nextDouble. It writes the value as a plain decimal JSON
 * string, with no exponent and no trailing zeros.
 */
package com.welvonex.coincompose.tradesum.presenter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class DoubleTypeAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        // Starting from Double.toString keeps the shortest decimal form, so 1.0E-7 writes
        // "0.0000001" and 2.50 writes "2.5".
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        out.value(decimal.stripTrailingZeros().toPlainString());
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        return in.nextDouble();
    }
}
