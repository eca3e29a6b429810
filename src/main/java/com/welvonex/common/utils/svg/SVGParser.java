package com.welvonex.common.utils.svg;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the small SVG icons in res/raw into a Picture. It knows the drawing subset those icons
 * use: the svg element's size and viewBox, groups, and path, rect, circle, ellipse, line,
 * polyline and polygon with fill, stroke, stroke-width, opacity and fill-rule (as attributes or in
 * a style attribute). Transforms, gradients, text and CSS are not read.
 */
public class SVGParser {

    /**
     * Parses the raw resource into an image of targetWidth x targetHeight pixels (the SVG's own
     * size where one is 0 or less), the viewBox scaled to fill it. Every fill or stroke colour whose
     * RGB equals searchColor's is drawn in replaceColor (alpha included), which is how SvgUtils
     * tints black icons. Throws SVGParseException when the resource is not a readable SVG.
     */
    public static SVG getSVGFromResource(Resources resources, int resId, int searchColor, int replaceColor,
                                         int targetWidth, int targetHeight) {
        InputStream in = null;
        try {
            in = resources.openRawResource(resId);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            return new Builder(searchColor, replaceColor, targetWidth, targetHeight).parse(parser);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            if (e instanceof SVGParseException) {
                throw (SVGParseException) e;
            }
            throw new SVGParseException("cannot parse SVG resource " + resId, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The paint state of one element, inherited by its children. */
    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke = null;
        float strokeWidth = 1f;
        float opacity = 1f;
        float fillOpacity = 1f;
        float strokeOpacity = 1f;
        boolean evenOdd = false;

        Style copy() {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.opacity = opacity;
            s.fillOpacity = fillOpacity;
            s.strokeOpacity = strokeOpacity;
            s.evenOdd = evenOdd;
            return s;
        }
    }

    private static final class Builder {
        private final int searchColor;
        private final int replaceColor;
        private final int targetWidth;
        private final int targetHeight;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Picture picture;
        private Canvas canvas;

        Builder(int searchColor, int replaceColor, int targetWidth, int targetHeight) {
            this.searchColor = searchColor;
            this.replaceColor = replaceColor;
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        SVG parse(XmlPullParser parser) throws XmlPullParserException, IOException {
            Deque<Style> styles = new ArrayDeque<>();
            Style current = new Style();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    styles.push(current);
                    current = readStyle(parser, current.copy());
                    String name = parser.getName();
                    if ("svg".equals(name)) {
                        if (canvas == null) {
                            begin(parser);
                        }
                    } else if (canvas != null) {
                        Path path = readShape(parser, name);
                        if (path != null) {
                            draw(path, current);
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    current = styles.isEmpty() ? new Style() : styles.pop();
                }
                event = parser.next();
            }
            if (picture == null) {
                throw new SVGParseException("no svg element");
            }
            picture.endRecording();
            return new SVG(picture);
        }

        /** Starts recording at the target size, mapping the viewBox onto it. */
        private void begin(XmlPullParser parser) {
            float width = length(attr(parser, "width"), 0f);
            float height = length(attr(parser, "height"), 0f);
            float vbX = 0f, vbY = 0f, vbW = width, vbH = height;
            String viewBox = attr(parser, "viewBox");
            if (viewBox != null) {
                float[] v = numbers(viewBox);
                if (v.length == 4) {
                    vbX = v[0];
                    vbY = v[1];
                    vbW = v[2];
                    vbH = v[3];
                }
            }
            if (width <= 0) width = vbW;
            if (height <= 0) height = vbH;
            int outW = targetWidth > 0 ? targetWidth : Math.round(width);
            int outH = targetHeight > 0 ? targetHeight : Math.round(height);
            if (outW <= 0 || outH <= 0 || vbW <= 0 || vbH <= 0) {
                throw new SVGParseException("svg element without a size");
            }
            picture = new Picture();
            canvas = picture.beginRecording(outW, outH);
            canvas.scale(outW / vbW, outH / vbH);
            canvas.translate(-vbX, -vbY);
        }

        private void draw(Path path, Style style) {
            path.setFillType(style.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            if (style.fill != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color(style.fill, style.opacity * style.fillOpacity));
                canvas.drawPath(path, paint);
            }
            if (style.stroke != null && style.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(style.strokeWidth);
                paint.setColor(color(style.stroke, style.opacity * style.strokeOpacity));
                canvas.drawPath(path, paint);
            }
        }

        /** The colour to paint: the replacement for the searched RGB, then the opacity applied. */
        private int color(int rgb, float opacity) {
            int argb = (rgb & 0xFFFFFF) == (searchColor & 0xFFFFFF) ? replaceColor : (0xFF000000 | rgb);
            int alpha = Math.round(Color.alpha(argb) * Math.max(0f, Math.min(1f, opacity)));
            return (argb & 0xFFFFFF) | (alpha << 24);
        }

        private Path readShape(XmlPullParser parser, String name) {
            switch (name) {
                case "path": {
                    String d = attr(parser, "d");
                    return d == null ? null : PathParser.parse(d);
                }
                case "rect": {
                    float x = length(attr(parser, "x"), 0f);
                    float y = length(attr(parser, "y"), 0f);
                    float w = length(attr(parser, "width"), 0f);
                    float h = length(attr(parser, "height"), 0f);
                    if (w <= 0 || h <= 0) return null;
                    String rxs = attr(parser, "rx");
                    String rys = attr(parser, "ry");
                    float rx = length(rxs != null ? rxs : rys, 0f);
                    float ry = length(rys != null ? rys : rxs, 0f);
                    Path p = new Path();
                    RectF r = new RectF(x, y, x + w, y + h);
                    if (rx > 0 || ry > 0) {
                        p.addRoundRect(r, Math.min(rx, w / 2), Math.min(ry, h / 2), Path.Direction.CW);
                    } else {
                        p.addRect(r, Path.Direction.CW);
                    }
                    return p;
                }
                case "circle": {
                    float r = length(attr(parser, "r"), 0f);
                    if (r <= 0) return null;
                    Path p = new Path();
                    p.addCircle(length(attr(parser, "cx"), 0f), length(attr(parser, "cy"), 0f), r, Path.Direction.CW);
                    return p;
                }
                case "ellipse": {
                    float cx = length(attr(parser, "cx"), 0f);
                    float cy = length(attr(parser, "cy"), 0f);
                    float rx = length(attr(parser, "rx"), 0f);
                    float ry = length(attr(parser, "ry"), 0f);
                    if (rx <= 0 || ry <= 0) return null;
                    Path p = new Path();
                    p.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                    return p;
                }
                case "line": {
                    Path p = new Path();
                    p.moveTo(length(attr(parser, "x1"), 0f), length(attr(parser, "y1"), 0f));
                    p.lineTo(length(attr(parser, "x2"), 0f), length(attr(parser, "y2"), 0f));
                    return p;
                }
                case "polyline":
                case "polygon": {
                    String points = attr(parser, "points");
                    if (points == null) return null;
                    float[] v = numbers(points);
                    if (v.length < 2) return null;
                    Path p = new Path();
                    p.moveTo(v[0], v[1]);
                    for (int i = 2; i + 1 < v.length; i += 2) {
                        p.lineTo(v[i], v[i + 1]);
                    }
                    if ("polygon".equals(name)) p.close();
                    return p;
                }
                default:
                    return null;
            }
        }

        /** The element's paint attributes over the inherited ones; style="..." wins over attributes. */
        private Style readStyle(XmlPullParser parser, Style style) {
            Map<String, String> props = new HashMap<>();
            for (String key : new String[]{"fill", "stroke", "stroke-width", "opacity", "fill-opacity",
                    "stroke-opacity", "fill-rule"}) {
                String value = attr(parser, key);
                if (value != null) props.put(key, value);
            }
            String css = attr(parser, "style");
            if (css != null) {
                for (String decl : css.split(";")) {
                    int colon = decl.indexOf(':');
                    if (colon > 0) {
                        props.put(decl.substring(0, colon).trim(), decl.substring(colon + 1).trim());
                    }
                }
            }
            if (props.containsKey("fill")) style.fill = parseColor(props.get("fill"), style.fill);
            if (props.containsKey("stroke")) style.stroke = parseColor(props.get("stroke"), style.stroke);
            if (props.containsKey("stroke-width")) style.strokeWidth = length(props.get("stroke-width"), style.strokeWidth);
            if (props.containsKey("opacity")) style.opacity *= length(props.get("opacity"), 1f);
            if (props.containsKey("fill-opacity")) style.fillOpacity = length(props.get("fill-opacity"), 1f);
            if (props.containsKey("stroke-opacity")) style.strokeOpacity = length(props.get("stroke-opacity"), 1f);
            if (props.containsKey("fill-rule")) style.evenOdd = "evenodd".equals(props.get("fill-rule").trim());
            return style;
        }
    }

    private static String attr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    /** An RGB colour (no alpha) or null for "none"; an unknown value keeps the inherited one. */
    static Integer parseColor(String value, Integer inherited) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.isEmpty() || "inherit".equals(v) || v.startsWith("url(")) return inherited;
        if ("none".equals(v) || "transparent".equals(v)) return null;
        try {
            if (v.startsWith("#")) {
                String hex = v.substring(1);
                if (hex.length() == 3) {
                    hex = new String(new char[]{hex.charAt(0), hex.charAt(0), hex.charAt(1), hex.charAt(1),
                            hex.charAt(2), hex.charAt(2)});
                }
                if (hex.length() == 6) return Integer.parseInt(hex, 16);
                return inherited;
            }
            if (v.startsWith("rgb(") && v.endsWith(")")) {
                String[] parts = v.substring(4, v.length() - 1).split(",");
                if (parts.length != 3) return inherited;
                int rgb = 0;
                for (String part : parts) {
                    String p = part.trim();
                    int c = p.endsWith("%")
                            ? Math.round(Float.parseFloat(p.substring(0, p.length() - 1)) * 2.55f)
                            : Integer.parseInt(p);
                    rgb = (rgb << 8) | Math.max(0, Math.min(255, c));
                }
                return rgb;
            }
            return Color.parseColor(v) & 0xFFFFFF;
        } catch (IllegalArgumentException e) {
            return inherited;
        }
    }

    /** A number with an optional unit ("24", "24px", "1.5"); fallback when missing or unreadable. */
    static float length(String value, float fallback) {
        if (value == null) return fallback;
        String v = value.trim();
        int end = 0;
        while (end < v.length() && "+-.0123456789eE".indexOf(v.charAt(end)) >= 0) end++;
        if (end == 0) return fallback;
        try {
            return Float.parseFloat(v.substring(0, end));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The numbers of a list separated by spaces and/or commas. */
    static float[] numbers(String list) {
        PathParser.Tokenizer t = new PathParser.Tokenizer(list);
        float[] out = new float[16];
        int n = 0;
        while (t.hasNumber()) {
            if (n == out.length) {
                float[] grown = new float[n * 2];
                System.arraycopy(out, 0, grown, 0, n);
                out = grown;
            }
            out[n++] = t.nextNumber();
        }
        float[] result = new float[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    /** The path data ("d") of a path element. */
    static final class PathParser {

        static Path parse(String d) {
            Path path = new Path();
            Tokenizer t = new Tokenizer(d);
            float x = 0, y = 0;          // current point
            float startX = 0, startY = 0; // start of the current sub-path
            float ctrlX = 0, ctrlY = 0;   // last control point, for S and T
            char prev = 0;
            char cmd = 0;
            while (true) {
                t.skipSeparators();
                if (t.atEnd()) break;
                char c = t.peek();
                if (Character.isLetter(c)) {
                    cmd = c;
                    t.advance();
                } else if (cmd == 0 || !t.hasNumber()) {
                    throw new SVGParseException("bad path data at " + t.pos + ": " + d);
                } else if (cmd == 'Z' || cmd == 'z') {
                    throw new SVGParseException("number after closepath at " + t.pos + ": " + d);
                } else if (cmd == 'M') {
                    cmd = 'L';                // numbers after a moveto are linetos
                } else if (cmd == 'm') {
                    cmd = 'l';
                }
                boolean rel = Character.isLowerCase(cmd);
                float ox = rel ? x : 0, oy = rel ? y : 0;
                switch (Character.toUpperCase(cmd)) {
                    case 'M':
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.moveTo(x, y);
                        startX = x;
                        startY = y;
                        break;
                    case 'L':
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = ox + t.nextNumber();
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = (rel ? y : 0) + t.nextNumber();
                        path.lineTo(x, y);
                        break;
                    case 'C': {
                        float x1 = ox + t.nextNumber(), y1 = oy + t.nextNumber();
                        float x2 = ox + t.nextNumber(), y2 = oy + t.nextNumber();
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.cubicTo(x1, y1, x2, y2, x, y);
                        ctrlX = x2;
                        ctrlY = y2;
                        break;
                    }
                    case 'S': {
                        boolean follows = "CcSs".indexOf(prev) >= 0;
                        float x1 = follows ? 2 * x - ctrlX : x, y1 = follows ? 2 * y - ctrlY : y;
                        float x2 = ox + t.nextNumber(), y2 = oy + t.nextNumber();
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.cubicTo(x1, y1, x2, y2, x, y);
                        ctrlX = x2;
                        ctrlY = y2;
                        break;
                    }
                    case 'Q': {
                        float x1 = ox + t.nextNumber(), y1 = oy + t.nextNumber();
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.quadTo(x1, y1, x, y);
                        ctrlX = x1;
                        ctrlY = y1;
                        break;
                    }
                    case 'T': {
                        boolean follows = "QqTt".indexOf(prev) >= 0;
                        float x1 = follows ? 2 * x - ctrlX : x, y1 = follows ? 2 * y - ctrlY : y;
                        x = ox + t.nextNumber();
                        y = oy + t.nextNumber();
                        path.quadTo(x1, y1, x, y);
                        ctrlX = x1;
                        ctrlY = y1;
                        break;
                    }
                    case 'A': {
                        float rx = t.nextNumber(), ry = t.nextNumber(), rotation = t.nextNumber();
                        boolean largeArc = t.nextFlag(), sweep = t.nextFlag();
                        float ex = ox + t.nextNumber(), ey = oy + t.nextNumber();
                        arcTo(path, x, y, ex, ey, rx, ry, rotation, largeArc, sweep);
                        x = ex;
                        y = ey;
                        break;
                    }
                    case 'Z':
                        path.close();
                        x = startX;
                        y = startY;
                        break;
                    default:
                        throw new SVGParseException("unknown path command '" + cmd + "' in " + d);
                }
                prev = cmd;
            }
            return path;
        }

        /** An elliptical arc in SVG's endpoint form, drawn as Android's centre form. */
        private static void arcTo(Path path, float x0, float y0, float x1, float y1, float rx, float ry,
                                  float rotationDeg, boolean largeArc, boolean sweep) {
            if (x0 == x1 && y0 == y1) return;
            rx = Math.abs(rx);
            ry = Math.abs(ry);
            if (rx == 0 || ry == 0) {
                path.lineTo(x1, y1);
                return;
            }
            double phi = Math.toRadians(rotationDeg);
            double cos = Math.cos(phi), sin = Math.sin(phi);
            double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
            double x0p = cos * dx + sin * dy;
            double y0p = -sin * dx + cos * dy;
            double lambda = (x0p * x0p) / (rx * rx) + (y0p * y0p) / (ry * ry);
            if (lambda > 1) {                 // radii too small: scale them up to reach
                double s = Math.sqrt(lambda);
                rx *= s;
                ry *= s;
            }
            double num = rx * rx * ry * ry - rx * rx * y0p * y0p - ry * ry * x0p * x0p;
            double den = rx * rx * y0p * y0p + ry * ry * x0p * x0p;
            double coef = den == 0 ? 0 : Math.sqrt(Math.max(0, num / den));
            if (largeArc == sweep) coef = -coef;
            double cxp = coef * rx * y0p / ry;
            double cyp = -coef * ry * x0p / rx;
            double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
            double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
            double start = angle(1, 0, (x0p - cxp) / rx, (y0p - cyp) / ry);
            double extent = angle((x0p - cxp) / rx, (y0p - cyp) / ry, (-x0p - cxp) / rx, (-y0p - cyp) / ry);
            if (!sweep && extent > 0) extent -= 360;
            else if (sweep && extent < 0) extent += 360;

            RectF oval = new RectF((float) (cx - rx), (float) (cy - ry), (float) (cx + rx), (float) (cy + ry));
            if (rotationDeg == 0) {
                path.arcTo(oval, (float) start, (float) extent, false);
            } else {
                // A turned ellipse: followed point by point (every 5 degrees at most).
                int steps = Math.max(4, (int) Math.ceil(Math.abs(extent) / 5));
                for (int i = 1; i <= steps; i++) {
                    double t = Math.toRadians(start + extent * i / steps);
                    double ex = rx * Math.cos(t), ey = ry * Math.sin(t);
                    path.lineTo((float) (cos * ex - sin * ey + cx), (float) (sin * ex + cos * ey + cy));
                }
            }
        }

        /** The signed angle in degrees from vector u to vector v. */
        private static double angle(double ux, double uy, double vx, double vy) {
            return Math.toDegrees(Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy));
        }

        /** Reads numbers, flags and command letters from path data or a number list. */
        static final class Tokenizer {
            private final String s;
            int pos;

            Tokenizer(String s) {
                this.s = s;
            }

            boolean atEnd() {
                return pos >= s.length();
            }

            char peek() {
                return s.charAt(pos);
            }

            void advance() {
                pos++;
            }

            void skipSeparators() {
                while (pos < s.length() && (Character.isWhitespace(s.charAt(pos)) || s.charAt(pos) == ',')) pos++;
            }

            boolean hasNumber() {
                skipSeparators();
                if (atEnd()) return false;
                char c = s.charAt(pos);
                return (c >= '0' && c <= '9') || c == '-' || c == '+' || c == '.';
            }

            /** A number: sign, digits, one decimal point, exponent ("-1.5e2"; "0.5.5" is two numbers). */
            float nextNumber() {
                if (!hasNumber()) throw new SVGParseException("number expected at " + pos + ": " + s);
                int start = pos;
                if (s.charAt(pos) == '-' || s.charAt(pos) == '+') pos++;
                boolean dot = false;
                while (pos < s.length()) {
                    char c = s.charAt(pos);
                    if (c >= '0' && c <= '9') {
                        pos++;
                    } else if (c == '.' && !dot) {
                        dot = true;
                        pos++;
                    } else {
                        break;
                    }
                }
                if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
                    int mark = pos;
                    pos++;
                    if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) pos++;
                    if (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                        while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
                    } else {
                        pos = mark;           // an 'e' not followed by digits is not an exponent
                    }
                }
                try {
                    return Float.parseFloat(s.substring(start, pos));
                } catch (NumberFormatException e) {
                    throw new SVGParseException("bad number at " + start + ": " + s, e);
                }
            }

            /** An arc flag: a single 0 or 1, which may touch the next number ("a1 1 0 011 1"). */
            boolean nextFlag() {
                skipSeparators();
                if (atEnd()) throw new SVGParseException("arc flag expected: " + s);
                char c = s.charAt(pos++);
                if (c != '0' && c != '1') throw new SVGParseException("bad arc flag at " + (pos - 1) + ": " + s);
                return c == '1';
            }
        }
    }
}
