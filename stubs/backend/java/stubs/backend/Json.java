// Stand-in for the app's backend servers, which can't be had here: the request/response types and
// the small JSON helpers the handlers of Api use.
package stubs.backend;

import com.google.gson.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.*;

class Json {
    static final ZoneId ZONE = ZoneId.of("America/Fortaleza");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** One HTTP request, with the host it was meant for. */
    static final class Req {
        final String method, host, path, body;
        final Map<String, String> headers;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        private JsonObject json;

        Req(String method, String host, String target, Map<String, String> headers, String body) {
            // Fuel sends PATCH as POST with this header (HttpURLConnection has no PATCH)
            this.method = headers.getOrDefault("x-http-method-override", method).toUpperCase(Locale.ROOT);
            this.host = host;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) parseForm(target.substring(q + 1), query);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() || v.get(0).equals("null") ? null : v.get(0);
        }

        int qi(String name) {
            try { return Integer.parseInt(q(name)); } catch (Exception e) { return 0; }
        }

        /** The body as a JSON object (a form body becomes one too); empty when there is none. */
        JsonObject json() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(body).getAsJsonObject();
                } catch (Exception e) {
                    json = new JsonObject();
                    Map<String, List<String>> form = new LinkedHashMap<>();
                    parseForm(body, form);
                    form.forEach((k, v) -> json.addProperty(k, v.get(0)));
                }
            }
            return json;
        }

        private static void parseForm(String s, Map<String, List<String>> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int e = pair.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), StandardCharsets.UTF_8);
                String v = e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    record Resp(int status, String type, byte[] body, String headers) {
        static Resp json(int status, JsonElement body) {
            return new Resp(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8), "");
        }
    }

    /** Thrown by a handler to answer with an error status and message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail fail(int status, String message) { return new Fail(status, message); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c.stream());
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Stream<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(el(x)));
        return a;
    }

    static Stream<JsonObject> each(JsonElement a) {
        return a == null || !a.isJsonArray() ? Stream.empty()
                : StreamSupport.stream(a.getAsJsonArray().spliterator(), false).filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; }
    }

    static int i(JsonObject o, String k) { return (int) d(o, k); }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** A phone as the app stores it: digits without the +55 prefix. */
    static String phone(String s) {
        String d = digits(s);
        return d.length() > 11 && d.startsWith("55") ? d.substring(2) : d;
    }

    static String plain(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static OffsetDateTime now() { return OffsetDateTime.now(ZONE).withNano(0); }

    static String iso(OffsetDateTime t) { return t.format(ISO); }

    /** Brazilian CPF check digits. */
    static boolean validCpf(String cpf) {
        String c = digits(cpf);
        if (c.length() != 11 || c.chars().distinct().count() == 1) return false;
        for (int n = 9; n < 11; n++) {
            int sum = 0;
            for (int k = 0; k < n; k++) sum += (c.charAt(k) - '0') * (n + 1 - k);
            if ((sum * 10 % 11) % 10 != c.charAt(n) - '0') return false;
        }
        return true;
    }

    static boolean luhn(String number) {
        String n = digits(number);
        int sum = 0;
        for (int k = 0; k < n.length(); k++) {
            int v = n.charAt(n.length() - 1 - k) - '0';
            sum += k % 2 == 1 ? (v * 2 > 9 ? v * 2 - 9 : v * 2) : v;
        }
        return n.length() >= 13 && sum % 10 == 0;
    }
}
