package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** One request as the routes see it: method, path, query, form or JSON body, path parameters, caller. */
final class Req {
    final String method;
    /** Path without the leading slash, in lower case. */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> pathParams = new LinkedHashMap<>();
    JsonObject json;
    final String auth;
    final String device;
    /** The asked language of names (the `lan` header, e.g. ja_JP, zh_CN, zh_HK): ja, zh_CN, zh_TW or en. */
    final String lang;

    Req(RecordedRequest r) {
        method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        String p = url == null ? r.getPath() : url.encodedPath();
        path = p.replaceAll("^/+", "").replaceAll("/+$", "").toLowerCase(Locale.ROOT);
        if (url != null) {
            for (String n : url.queryParameterNames()) {
                params.put(n.toLowerCase(Locale.ROOT), url.queryParameter(n));
            }
        }
        String body = r.getBody().readUtf8();
        String type = String.valueOf(r.getHeader("Content-Type"));
        String trimmed = body.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonArray()) {
                    json = new JsonObject();
                    json.add("list", parsed);
                } else {
                    json = parsed.getAsJsonObject();
                }
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey().toLowerCase(Locale.ROOT),
                            v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: read it as a form below
            }
        }
        if (json == null && !type.contains("multipart") && body.contains("=")) {
            for (String kv : body.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(dec(kv.substring(0, i)).toLowerCase(Locale.ROOT), dec(kv.substring(i + 1)));
            }
        }
        if (json == null) json = new JsonObject();
        String a = r.getHeader("Authorization");
        auth = a == null ? "" : a.trim();
        String d = r.getHeader("imei");
        device = d == null ? str("imei", "") : d;
        String l = String.valueOf(r.getHeader("lan"));
        lang = l.startsWith("ja") ? "ja" : !l.startsWith("zh") ? "en" : l.matches("zh_(TW|HK|MO).*|.*Hant.*") ? "zh_TW" : "zh_CN";
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The first of the named parameters that is present and not empty (path parameters first). */
    String str(String names, String def) {
        for (String n : names.split(",")) {
            String v = pathParams.get(n);
            if (v == null) v = params.get(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        }
        return def;
    }

    String str(String names) {
        return str(names, "");
    }

    int integer(String names, int def) {
        String v = str(names, null);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double num(String names, double def) {
        String v = str(names, null);
        if (v == null) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body's member, for bodies that carry lists or objects. */
    JsonElement body(String name) {
        return json.get(name);
    }

    /** Page number (1 based) as the calls name it. */
    int page() {
        int p = integer("page,pageindex,page_index,start", 1);
        return Math.max(p, 1);
    }

    /** Page size as the calls name it. */
    int size(int def) {
        int s = integer("per_page,pagesize,page_size,size,limit,count,rows", def);
        return s <= 0 ? def : Math.min(s, 500);
    }

    /** Sort key and direction as the calls name them; direction true = descending. */
    String sortKey(String def) {
        for (String n : "sort,order,sortby,sort_by,orderfield".split(",")) {
            String v = str(n, "").toLowerCase(Locale.ROOT);
            if (!v.isEmpty() && !v.equals("desc") && !v.equals("asc")) return v;
        }
        return def;
    }

    boolean descending() {
        String v = str("orderby,sorttype,sort_type,direction,ordertype,order_by,subsort", "").toLowerCase(Locale.ROOT);
        if (v.isEmpty()) v = str("sort,order", "desc").toLowerCase(Locale.ROOT);
        return !(v.equals("asc") || v.equals("0") || v.equals("up") || v.equals("2"));
    }

    String keyword() {
        return str("q,keyword,keywords,key,word,search", "").trim().toLowerCase(Locale.ROOT);
    }

    static boolean matches(String keyword, List<String> fields) {
        if (keyword.isEmpty()) return true;
        for (String f : fields) {
            if (f != null && f.toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
