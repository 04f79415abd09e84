// Stand-in for the app's backend servers, which can't be had here: the handler table of the main
// API (serverUrl + "/mapp/v2"), its token endpoint and zoombox paths, and the other hosts the app
// names. Every answer is worked out from the in-memory data seeded from stubs/backend/data.json.
package stubs.backend;

import static stubs.backend.Json.*;

import com.google.gson.*;
import java.awt.image.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

final class Api {
    static final String API = "www.storeapi.example", V2 = "/mapp/v2";

    interface H { Object on(Req r, String[] a); }

    record Route(String method, String host, Pattern path, H h) {}

    private final List<Route> routes = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private JsonObject db;
    private boolean maintenance;
    /** How the antifraud analysis of the next online card payments ends; any other than APPROVED ends after one status check. */
    private String antifraud;
    private int tokenCount;

    Api() {
        reset();
        table();
    }

    private void reset() {
        db = JsonParser.parseString(seed()).getAsJsonObject();
        maintenance = false;
        antifraud = "APPROVED";
    }

    private static String seed() {
        try {
            String p = System.getProperty("stubs.backend.data");
            if (p != null) return Files.readString(Path.of(p));
            try (InputStream in = Api.class.getResourceAsStream("/data.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return Files.readString(Path.of("stubs/backend/data.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Resp handle(Req r) {
        try {
            if (r.host == null || r.host.isEmpty() || r.host.equals("127.0.0.1")) return control(r);
            String host = r.host.equals("crm-server.example") ? "crm.example" : r.host;
            if (host.equals(API) && maintenance && !r.path.equals("/oauth/token")) throw fail(503, "Estamos em manutenção");
            if (host.equals(API) && r.path.startsWith(V2)) {
                String auth = r.headers.getOrDefault("authorization", "");
                if (!tokens.contains(auth.replaceFirst("(?i)^Bearer\\s+", ""))) throw fail(401, "invalid_token");
            }
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(r.path);
                if (rt.method.equals(r.method) && rt.host.equals(host) && m.matches()) {
                    String[] a = new String[m.groupCount()];
                    for (int k = 0; k < a.length; k++) a[k] = m.group(k + 1);
                    Object out = rt.h.on(r, a);
                    return out instanceof Resp resp ? resp : Resp.json(200, out instanceof String msg ? obj("message", msg) : el(out));
                }
            }
            throw fail(404, "Not found: " + r.method + " " + r.host + r.path);
        } catch (Fail f) {
            return Resp.json(f.status, obj("message", f.getMessage(), "error", f.getMessage(), "problems", new JsonArray()));
        } catch (RuntimeException e) {
            return Resp.json(400, obj("message", "Requisição inválida: " + e));
        }
    }

    /** Test hooks, reached directly (not through the proxy) at /_control/{name}?{arg}. */
    private Resp control(Req r) {
        String name = r.path.replaceFirst("^/_control/", ""), arg = r.query.keySet().stream().findFirst().orElse("");
        JsonObject v = o(db, "app_version");
        switch (name) {
            case "maintenance" -> maintenance = Boolean.parseBoolean(arg);
            case "version" -> {
                v.addProperty("min_version_code", arg.equals("mandatory") ? Integer.MAX_VALUE : 0);
                v.addProperty("latest_version_code", arg.equals("none") ? 0 : Integer.MAX_VALUE);
            }
            case "expire" -> tokens.clear();
            case "antifraud" -> antifraud = arg.toUpperCase(Locale.ROOT);
            case "crm_company" -> {
                // the brand's club company (izio, propz, zoombox, extrabom, mercafacil); propz and mercafacil give the offers themselves
                crmModule().addProperty("company", arg);
                crmModule().addProperty("provides_offers", arg.equals("propz") || arg.equals("mercafacil"));
                need("brand_crms", "brand_id", "112", "Clube").addProperty("crm", arg);
            }
            case "auth_provider" -> brand("112").addProperty("auth_provider", arg.toUpperCase(Locale.ROOT));
            case "reset" -> reset();
            case "state" -> { return Resp.json(200, db); }
            default -> throw fail(404, "unknown control " + name);
        }
        return Resp.json(200, obj("ok", true));
    }

    private void on(String method, String host, String path, H h) {
        routes.add(new Route(method, host, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), h));
    }

    private void v2(String method, String path, H h) { on(method, API, V2 + path, h); }

    // ------------------------------------------------------------------ data access

    private JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String coll, String key, String val) {
        return each(list(coll)).filter(x -> val != null && val.equals(s(x, key))).findFirst().orElse(null);
    }

    private JsonObject need(String coll, String key, String val, String what) {
        JsonObject x = find(coll, key, val);
        if (x == null) throw fail(404, what + " não encontrado");
        return x;
    }

    private int nextId(String coll) { return each(list(coll)).mapToInt(x -> i(x, "id")).max().orElse(0) + 1; }

    private JsonObject market(String m) { return need("markets", "id", m, "Mercado"); }

    private JsonObject brand(String b) { return need("brands", "id", b, "Marca"); }

    private JsonObject customerByPhone(String p) {
        String ph = phone(p);
        return ph.isEmpty() ? null : each(list("customers")).filter(c -> ph.equals(phone(s(c, "phone")))).findFirst().orElse(null);
    }

    private JsonObject category(int id) { return find("categories", "id", String.valueOf(id)); }

    private int topCategory(int id) {
        JsonObject c = category(id);
        return c != null && c.has("parent_id") ? i(c, "parent_id") : id;
    }

    private JsonObject rawProduct(String id) { return find("products", "id", id); }

    /** A product as a market sells it: its prices scaled by the market's price factor. */
    private JsonObject product(JsonObject p, String m) {
        JsonObject x = p.deepCopy();
        double f = d(market(m), "price_factor"), price = r2(d(p, "price") * (f == 0 ? 1 : f));
        double orig = p.has("original_price") ? r2(d(p, "original_price") * (f == 0 ? 1 : f)) : price;
        x.remove("mix_id");
        x.addProperty("price", price);
        x.addProperty("original_price", orig);
        x.addProperty("is_offer", orig > price);
        x.addProperty("kilogram_price", i(p, "sold_in_kg") == 1 ? price : 0);
        x.addProperty("market_id", Integer.parseInt(m));
        x.addProperty("product_id", i(p, "id"));
        x.addProperty("section_id", topCategory(i(p, "category_id")));
        if (!x.has("image_url")) x.addProperty("image_url", "https://img.storeapi.example/p/" + s(p, "id") + ".png");
        return x;
    }

    /** Products grouped into mixes (variants of one card), in the order given. */
    private JsonObject mixes(Stream<JsonObject> products, String m) {
        Map<String, JsonArray> byMix = new LinkedHashMap<>();
        products.forEach(p -> byMix.computeIfAbsent(p.has("mix_id") ? s(p, "mix_id") : s(p, "id"), k -> new JsonArray()).add(product(p, m)));
        return obj("mixes", arr(byMix.entrySet().stream().map(e -> obj("id", Integer.parseInt(e.getKey()), "products", e.getValue()))));
    }

    private Stream<JsonObject> productsByIds(String ids) {
        return Arrays.stream((ids == null ? "" : ids).split(",")).map(String::trim).map(this::rawProduct).filter(Objects::nonNull);
    }

    private JsonObject view(JsonObject x, String... drop) {
        JsonObject c = x.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    // ------------------------------------------------------------------ the handler table

    private void table() {
        on("POST", API, "/oauth/token", (r, a) -> {
            JsonObject b = r.json(), client = o(db, "oauth_client");
            String id = s(b, "client_id"), secret = s(b, "client_secret");
            if ((id != null && !id.equals(s(client, "id"))) || (secret != null && !secret.equals(s(client, "secret"))))
                throw fail(401, "invalid_client");
            String token = "tok-" + (++tokenCount) + "-" + UUID.randomUUID();
            tokens.add(token);
            return obj("access_token", token, "token_type", "Bearer", "expires_in", 7200, "created_at", Instant.now().getEpochSecond());
        });
        v2("GET", "/app_version/get", (r, a) -> {
            JsonObject v = o(db, "app_version");
            if (!Objects.equals(r.q("app"), s(v, "app"))) throw fail(404, "Aplicativo desconhecido");
            Matcher m = Pattern.compile("\\((\\d+)\\)").matcher(r.headers.getOrDefault("user-agent", ""));
            long code = m.find() ? Long.parseLong(m.group(1)) : Long.MAX_VALUE;
            boolean mandatory = code < d(v, "min_version_code");
            return obj("mandatory", mandatory, "optional", !mandatory && code < d(v, "latest_version_code"));
        });
        v2("GET", "/brands/{b}", (r, a) -> view(brand(a[0]), "auth_provider"));
        v2("GET", "/caltanor_authentication_flags/chosen", (r, a) ->
                obj("chosen_authentication", obj("name", s(brand(s(market(r.q("market_id")), "brand_id")), "auth_provider"))));
        markets();
        catalog();
        customers();
        orders();
        checkout();
        lists();
        misc();
        otherHosts();
        images();
    }

    /** The picture host: each image URL of the data answered with a small solid PNG, one colour and shape per kind. */
    private void images() {
        Map<String, int[]> kinds = Map.of("p", new int[]{0x8BC34A, 200, 200}, "b", new int[]{0xFFB74D, 360, 160},
                "f", new int[]{0x64B5F6, 300, 420}, "o", new int[]{0xF06292, 200, 200}, "n", new int[]{0xBA68C8, 300, 200},
                "brand", new int[]{0xE57373, 160, 160}, "m", new int[]{0x4DB6AC, 120, 120}, "pt", new int[]{0x90A4AE, 64, 64});
        on("GET", "img.storeapi.example", "/(\\w+)/[\\w-]+\\.png", (r, a) -> {
            int[] k = kinds.getOrDefault(a[0], new int[]{0xBDBDBD, 120, 120});
            BufferedImage img = new BufferedImage(k[1], k[2], BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), k[0]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new Resp(200, "image/png", png.toByteArray(), "");
        });
    }

    // ------------------------------------------------------------------ markets and delivery

    private JsonObject marketView(JsonObject m) {
        JsonObject x = view(m, "brand_id", "price_factor");
        List<JsonObject> rs = each(list("ratings")).filter(t -> s(m, "id").equals(s(t, "market_id"))).toList();
        for (String k : new String[]{"delivery_time", "items_quality", "items_variety"})
            x.addProperty(k + "_rating", r2(rs.stream().mapToDouble(t -> d(t, "r_" + k)).average().orElse(0)));
        return x;
    }

    private JsonObject simple(JsonObject m) { return obj("id", i(m, "id"), "name", s(m, "name"), "address", s(m, "address")); }

    private Stream<JsonObject> methods(String m) { return each(list("delivery_methods")).filter(x -> m.equals(s(x, "market_id"))); }

    private boolean serves(JsonObject method, int neighborhood) {
        return method.getAsJsonArray("neighborhood_ids").contains(new JsonPrimitive(neighborhood));
    }

    private JsonObject methodView(JsonObject x) {
        JsonObject v = view(x, "market_id", "neighborhood_ids");
        v.addProperty("available", true);
        v.addProperty("has_restrictions", false);
        if (x.has("preparation_time")) {
            OffsetDateTime next = now().plusMinutes(i(x, "preparation_time"));
            v.addProperty("next_time", iso(next));
            v.addProperty("next_available_express_hour", String.format("%02d:%02d", next.getHour(), next.getMinute()));
            v.addProperty("next_hour_description", String.format("Hoje, até %02d:%02d", next.getHour(), next.getMinute()));
        }
        return v;
    }

    private JsonObject postal(String cep) { return find("postal_codes", "cep", digits(cep)); }

    /** The app's session: the bearer token of the main API call. */
    private static String session(Req r) { return r.headers.getOrDefault("authorization", "").replaceFirst("(?i)^Bearer\\s+", ""); }

    private void markets() {
        v2("GET", "/markets/by_neighborhood", (r, a) -> {
            JsonObject pc = postal(r.q("cep"));
            int nb = r.qi("neighborhood_id") != 0 ? r.qi("neighborhood_id") : pc == null ? 0 : i(pc, "neighborhood_id");
            JsonObject n = find("neighborhoods", "id", String.valueOf(nb));
            if (n == null) throw fail(404, "CEP não encontrado");
            String brandId = r.q("brand_id");
            JsonArray ms = arr(each(list("markets")).filter(m -> brandId == null || brandId.equals(s(m, "brand_id")))
                    .filter(m -> methods(s(m, "id")).anyMatch(x -> serves(x, nb))).map(this::marketView));
            JsonObject res = obj("cep", pc == null ? digits(r.q("cep")) : s(pc, "cep"), "neighborhood", s(n, "name"), "neighborhood_id", nb,
                    "can_edit_street", pc == null, "neighborhoods", arr(each(list("neighborhoods")).map(x -> obj("id", i(x, "id"), "name", s(x, "name")))), "markets", ms);
            if (pc != null) for (String k : new String[]{"street", "city", "state"}) res.addProperty(k, s(pc, k));
            return res;
        });
        v2("GET", "/markets/drivethru_markets", (r, a) -> arr(each(list("markets")).filter(m -> s(m, "brand_id").equals(r.q("brand_id")))
                .filter(m -> methods(s(m, "id")).anyMatch(x -> "drivethru".equals(s(x, "type")))).map(this::simple)));
        v2("GET", "/markets", (r, a) -> arr(each(list("markets")).filter(m -> s(m, "brand_id").equals(r.q("brand_id"))).map(this::simple)));
        v2("GET", "/markets/{m}", (r, a) -> marketView(market(a[0])));
        v2("GET", "/markets/{m}/delivery_methods", (r, a) -> {
            market(a[0]);
            JsonObject pc = postal(r.q("cep"));
            int nb = r.qi("neighborhood_id") != 0 ? r.qi("neighborhood_id") : pc == null ? 0 : i(pc, "neighborhood_id");
            String mode = r.q("mode");
            return arr(methods(a[0]).filter(x -> mode == null || mode.equals(s(x, "type")))
                    .filter(x -> "drivethru".equals(s(x, "type")) || serves(x, nb)).map(this::methodView));
        });
        v2("GET", "/markets/{m}/delivery_methods/{d}/full_address_tax", (r, a) -> {
            JsonObject x = methods(a[0]).filter(y -> a[1].equals(s(y, "id"))).findFirst().orElseThrow(() -> fail(404, "Método de entrega não encontrado"));
            JsonObject pc = postal(r.q("cep"));
            int nb = r.qi("neighborhood_id") != 0 ? r.qi("neighborhood_id") : pc == null ? 0 : i(pc, "neighborhood_id");
            if (!"drivethru".equals(s(x, "type")) && !serves(x, nb)) throw fail(422, "Endereço fora da área de entrega");
            // the address quoted is where this session's delivery goes
            list("quoted_addresses").remove(find("quoted_addresses", "token", session(r)));
            list("quoted_addresses").add(obj("token", session(r), "street", r.q("street"), "number", r.q("number"), "neighborhood", s(find("neighborhoods", "id", String.valueOf(nb)), "name")));
            return obj("tax", r2(d(x, "tax") + d(find("neighborhoods", "id", String.valueOf(nb)), "tax_extra")), "round_trip", d(x, "round_trip"));
        });
        H times = (r, a) -> {
            market(a[0]);
            JsonObject ts = need("time_slots", "market_id", a[0], "Horários");
            OffsetDateTime now = now();
            List<JsonObject> days = new ArrayList<>();
            for (int k = 0; k < i(ts, "days"); k++) {
                LocalDate day = now.toLocalDate().plusDays(k);
                JsonArray opts = new JsonArray();
                for (JsonElement slot : ts.getAsJsonArray("slots")) {
                    OffsetDateTime st = day.atTime(LocalTime.parse(slot.getAsJsonArray().get(0).getAsString())).atZone(ZONE).toOffsetDateTime();
                    OffsetDateTime en = day.atTime(LocalTime.parse(slot.getAsJsonArray().get(1).getAsString())).atZone(ZONE).toOffsetDateTime();
                    OffsetDateTime until = st.minusMinutes(i(ts, "lead_minutes"));
                    if (until.isAfter(now)) opts.add(obj("start_time", iso(st), "end_time", iso(en), "schedule_until", iso(until), "enabled", true));
                }
                if (!opts.isEmpty()) days.add(obj("header", k == 0 ? "Hoje" : k == 1 ? "Amanhã" : String.format("%02d/%02d", day.getDayOfMonth(), day.getMonthValue()), "options", opts));
            }
            return obj("operating_times", arr(days.stream()), "message", days.isEmpty() ? "Sem horários disponíveis" : null);
        };
        v2("GET", "/markets/{m}/times", times);
    }

    // ------------------------------------------------------------------ catalog

    private boolean inCategory(JsonObject p, int c) { return i(p, "category_id") == c || topCategory(i(p, "category_id")) == c; }

    private JsonObject categoryView(JsonObject c) {
        JsonObject v = view(c, "parent_id");
        v.add("subcategories", arr(each(list("categories")).filter(x -> i(x, "parent_id") == i(c, "id") && x.has("parent_id")).map(x -> view(x, "parent_id"))));
        return v;
    }

    private void catalog() {
        v2("GET", "/markets/{m}/brand_categories", (r, a) -> {
            market(a[0]);
            return obj("categories", arr(each(list("categories")).filter(c -> !c.has("parent_id")).map(this::categoryView)));
        });
        v2("GET", "/markets/{m}/brand_categories/{c}/subcategories", (r, a) -> {
            market(a[0]);
            return obj("subcategories", categoryView(need("categories", "id", a[1], "Categoria")).get("subcategories"));
        });
        v2("GET", "/markets/{m}/banners/", (r, a) -> obj("banners", arr(each(list("banners")).filter(b -> a[0].equals(s(b, "market_id")))
                .sorted(Comparator.comparingInt(b -> i(b, "position"))).map(b -> view(b, "market_id", "item_ids")))));
        v2("GET", "/markets/{m}/banners/{b}", (r, a) -> {
            JsonObject b = need("banners", "id", a[1], "Banner");
            JsonArray ids = b.has("item_ids") ? b.getAsJsonArray("item_ids") : new JsonArray();
            return mixes(ids.asList().stream().map(e -> rawProduct(e.getAsString())).filter(Objects::nonNull), a[0]);
        });
        v2("GET", "/markets/{m}/flipbooks", (r, a) -> obj("flipbooks", arr(each(list("flipbooks")).filter(f -> a[0].equals(s(f, "market_id"))))));
        v2("GET", "/markets/{m}/flipbooks/{f}", (r, a) -> need("flipbooks", "id", a[1], "Encarte"));
        v2("GET", "/markets/{m}/items/search", (r, a) -> {
            market(a[0]);
            String[] words = plain(r.q("query")).split("\\s+");
            int page = Math.max(1, r.qi("page")), size = 12;
            return mixes(each(list("products")).filter(p -> Arrays.stream(words).allMatch(w -> plain(s(p, "description")).contains(w)))
                    .skip((long) (page - 1) * size).limit(size), a[0]);
        });
        v2("GET", "/markets/{m}/items/by_barcode", (r, a) -> {
            JsonObject p = find("products", "barcode", digits(r.q("barcode")));
            if (p == null) throw fail(404, "Produto não encontrado");
            return product(p, a[0]);
        });
        v2("GET", "/markets/{m}/items/offers", (r, a) -> mixes(each(list("products")).filter(p -> d(p, "original_price") > d(p, "price")), a[0]));
        v2("GET", "/markets/{m}/items/promotion_items", (r, a) -> arr(each(list("products"))
                .filter(p -> r.q("promotion_id") != null && r.q("promotion_id").equals(s(p, "promotion_id")) && !s(p, "id").equals(r.q("except_item_id")))
                .map(p -> product(p, a[0]))));
        v2("GET", "/markets/{m}/items", (r, a) -> {
            market(a[0]);
            int c = r.qi("category_id");
            return mixes(c != 0 ? each(list("products")).filter(p -> inCategory(p, c)) : productsByIds(r.q("items_ids")), a[0]);
        });
        v2("GET", "/markets/{m}/items/{p}", (r, a) -> {
            JsonObject p = rawProduct(a[1]);
            if (p == null) throw fail(404, "Produto não encontrado");
            Stream<JsonObject> related = r.q("product_ids") != null ? productsByIds(r.q("product_ids"))
                    : each(list("products")).filter(x -> i(x, "category_id") == i(p, "category_id") && x != p).limit(6);
            return obj("item", product(p, a[0]), "related", arr(related.map(x -> product(x, a[0]))));
        });
        v2("GET", "/markets/{m}/crm_recommendations_buy_also", (r, a) -> {
            Set<String> given = productsByIds(r.q("product_ids")).map(p -> s(p, "id")).collect(Collectors.toSet());
            Set<Integer> cats = productsByIds(r.q("product_ids")).map(p -> topCategory(i(p, "category_id"))).collect(Collectors.toSet());
            return mixes(Stream.concat(productsByIds(r.q("ads_product_ids")), each(list("products"))
                    .filter(p -> cats.contains(topCategory(i(p, "category_id"))) && !given.contains(s(p, "id")) && d(p, "stock") > 0)).distinct().limit(10), a[0]);
        });
    }

    /** Club offers for a CPF (null: the general ones), each as {product with club price, offer}. */
    private Stream<JsonObject[]> clubOffers(String cpf) {
        return each(list("club_offers")).filter(c -> {
            List<JsonElement> cpfs = c.getAsJsonArray("cpfs").asList();
            return cpf == null ? cpfs.isEmpty() : cpfs.contains(new JsonPrimitive(digits(cpf)));
        }).map(c -> {
            JsonObject p = rawProduct(s(c, "product_id")).deepCopy();
            p.addProperty("original_price", d(p, "price"));
            p.addProperty("price", d(c, "price"));
            return new JsonObject[]{p, c};
        });
    }

    // ------------------------------------------------------------------ customers

    private JsonObject customerView(JsonObject c) { return c.deepCopy(); }

    private void customers() {
        v2("GET", "/customers/by_phone", (r, a) -> {
            JsonObject c = customerByPhone(r.q("q"));
            if (c == null) throw fail(404, "Cliente não encontrado");
            return obj("customer", customerView(c));
        });
        v2("POST", "/customers/save", (r, a) -> {
            JsonObject in = o(r.json(), "customer");
            JsonObject c = in.has("id") && i(in, "id") != 0 ? find("customers", "id", s(in, "id")) : null;
            if (c == null) c = customerByPhone(s(in, "phone"));
            String cpf = digits(s(in, "cpf") != null ? s(in, "cpf") : s(in, "document_no"));
            if (!cpf.isEmpty() && !validCpf(cpf)) throw fail(422, "CPF inválido");
            if (c == null) {
                if (phone(s(in, "phone")).isEmpty()) throw fail(422, "Telefone obrigatório");
                int id = nextId("customers");
                c = obj("id", id, "name", "", "cpf", "", "email", "", "verified", false, "brand_customer",
                        obj("id", Integer.parseInt(s(r.json(), "brand_id") == null ? "112" : s(r.json(), "brand_id")), "friend_code", "AMIGO" + id, "credit", 0.0, "player_id", "", "verified", false));
                list("customers").add(c);
            }
            for (String k : new String[]{"name", "email", "birth_date", "address", "state_registration", "exempted_from_state_registration", "terms_of_use_version"})
                if (in.has(k) && !in.get(k).isJsonNull()) c.add(k, in.get(k));
            if (!cpf.isEmpty()) c.addProperty("cpf", cpf);
            if (in.has("sex") || in.has("gender")) c.add("sex", in.has("sex") ? in.get("sex") : in.get("gender"));
            if (!phone(s(in, "phone")).isEmpty()) c.addProperty("phone", phone(s(in, "phone")));
            if (s(in, "push") != null) o(c, "brand_customer").addProperty("player_id", s(in, "push"));
            // the app stores this profile under "customer" as it comes (UserProfileJsonHandler): birth date as sent, dd/MM/yyyy
            return obj("customer", customerView(c));
        });
        v2("GET", "/customers/{id}/send_data_mail", (r, a) -> {
            JsonObject c = need("customers", "id", a[0], "Cliente");
            list("mails").add(obj("to", s(c, "email"), "subject", "Seus dados", "customer_id", i(c, "id")));
            return "Enviamos seus dados para " + s(c, "email");
        });
        v2("GET", "/cards", (r, a) -> obj("cards", arr(each(list("cards")).filter(c -> s(c, "customer_id").equals(r.q("customer_id"))).map(c -> view(c, "customer_id", "number")))));
    }

    // ------------------------------------------------------------------ orders

    private double subtotal(JsonArray items) { return r2(each(items).mapToDouble(x -> d(x, "price") * d(x, "amount")).sum()); }

    private double extra(JsonObject order) {
        return each(order.get("extra_value_requests")).filter(x -> "accepted".equals(s(x, "status"))).mapToDouble(x -> d(x, "order_value")).sum();
    }

    private JsonObject totals(JsonObject o) {
        double sub = r2(subtotal(o.getAsJsonArray("items")) + extra(o));
        double total = r2(sub + d(o, "delivery_tax") + d(o, "service_tax") + d(o, "custom_bag_value") - d(o, "total_discounts"));
        o.addProperty("total_price", total);
        return obj("id", i(o, "id"), "order_number", s(o, "number"), "total_price", total, "subtotal_with_additions", sub, "service_tax", d(o, "service_tax"),
                "delivery_tax", d(o, "delivery_tax"), "custom_bag_value", d(o, "custom_bag_value"), "custom_bag_amount", i(o, "custom_bag_amount"), "total_discounts", d(o, "total_discounts"));
    }

    private JsonObject paymentType(String id) {
        JsonObject g = o(db, "payment_type_groups");
        return Stream.concat(each(g.get("presential")), each(g.get("online"))).flatMap(x -> each(x.get("payment_types")))
                .filter(t -> s(t, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject status(String st) {
        JsonArray v = o(db, "order_statuses").getAsJsonArray(st);
        return obj("status", st, "display_name", v == null ? st : v.get(0).getAsString(), "color", v == null ? "#000000" : v.get(1).getAsString());
    }

    private JsonArray orderItems(JsonObject o) {
        return arr(each(o.get("items")).map(x -> {
            JsonObject p = rawProduct(s(x, "item_id"));
            return obj("added_by_market", false, "amount", d(x, "amount"), "original_amount", d(x, "amount"), "total_price", r2(d(x, "price") * d(x, "amount")),
                    "description", s(p, "description"), "amount_in_kilo", p == null || !p.has("amount_in_kilo") ? null : d(p, "amount_in_kilo"),
                    "out_of_stock", d(p, "stock") <= 0, "image", "https://img.storeapi.example/p/" + s(x, "item_id") + ".png", "item_id", i(x, "item_id"),
                    "stock", d(p, "stock"), "unit", p == null ? "unit" : s(p, "unit"), "preferences", s(x, "preferences"));
        }));
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject t = totals(o), m = market(s(o, "market_id")), pt = paymentType(s(o, "payment_type_id"));
        String st = s(o, "status");
        boolean open = st.equals("placed") || st.equals("in_separation");
        return obj("id", i(o, "id"), "number", s(o, "number"), "market_id", i(o, "market_id"), "market", s(m, "name"), "status", status(st),
                "address", s(o, "address"), "is_drivethru", b(o, "is_drivethru"), "drivethru_customer_orientation", s(o, "drivethru_customer_orientation"), "payment_type", pt == null ? null : s(pt, "name"),
                "pix_info", o(o, "online_buy").has("pix_qr_code") ? o(o, "online_buy") : null, "total_price", t.get("total_price"),
                "subtotal_with_additions", t.get("subtotal_with_additions"), "service_tax", d(o, "service_tax"), "delivery_tax", d(o, "delivery_tax"),
                "custom_bag_amount", i(o, "custom_bag_amount"), "custom_bag_value_total", d(o, "custom_bag_value"), "total_discounts", d(o, "total_discounts"),
                "order_items", orderItems(o), "deliver_start_time", s(o, "deliver_start_time"), "deliver_end_time", s(o, "deliver_end_time"),
                "can_edit", st.equals("placed"), "can_chat", open, "can_rate", st.equals("delivered") && !b(o, "rated"),
                "has_not_expirated_rate", st.equals("delivered") && !b(o, "rated"), "can_request_cancellation", open);
    }

    private JsonObject order(String id) { return need("orders", "id", id, "Pedido"); }

    /** Cart problems: items gone, out of stock or repriced. */
    private JsonArray problems(JsonArray items, String m) {
        return arr(each(items).map(x -> {
            JsonObject p = rawProduct(s(x, "item_id"));
            if (p == null || d(p, "stock") <= 0 || d(p, "stock") < d(x, "amount") && !"kg".equals(s(p, "unit")))
                return obj("error_message", (p == null ? "Produto" : s(p, "description")) + " está indisponível", "action", "remove", "item_id_to_remove", i(x, "item_id"));
            JsonObject now = product(p, m);
            if (Math.abs(d(now, "price") - d(x, "price")) > 0.005)
                return obj("error_message", "O preço de " + s(p, "description") + " mudou", "action", "replace", "item_id_to_remove", i(x, "item_id"), "fixed_item", now);
            return null;
        }).filter(Objects::nonNull));
    }

    private JsonArray items(JsonArray attrs) {
        return arr(each(attrs).map(x -> obj("item_id", i(x, "item_id"), "amount", d(x, "amount"), "price", d(x, "price"), "preferences", s(x, "preferences") == null ? "" : s(x, "preferences"))));
    }

    private void orders() {
        v2("POST", "/markets/{m}/orders/check", (r, a) -> {
            // the app reads the problems of a 406 only
            JsonArray probs = problems(o(r.json(), "order").getAsJsonArray("order_items_attributes"), a[0]);
            return probs.isEmpty() ? obj("problems", probs) : Resp.json(406, obj("message", "Alguns itens do carrinho mudaram", "problems", probs));
        });
        v2("POST", "/markets/{m}/orders/create", (r, a) -> {
            JsonObject m = market(a[0]), in = o(r.json(), "order"), client = o(in, "client_attributes");
            JsonArray attrs = in.has("order_items_attributes") ? in.getAsJsonArray("order_items_attributes") : new JsonArray();
            if (attrs.isEmpty()) throw fail(422, "Carrinho vazio");
            JsonArray probs = problems(attrs, a[0]);
            if (!probs.isEmpty()) return Resp.json(422, obj("message", "Alguns itens do carrinho mudaram", "problems", probs));
            JsonObject method = methods(a[0]).filter(x -> s(x, "id").equals(s(in, "delivery_method_id"))).findFirst().orElseThrow(() -> fail(422, "Escolha um método de entrega"));
            JsonArray items = items(attrs);
            double sub = subtotal(items);
            if (sub < d(method, "min_order_price")) throw fail(422, "Pedido mínimo de R$ " + String.format("%.2f", d(method, "min_order_price")));
            JsonObject pt = paymentType(s(in, "payment_type_id"));
            if (pt == null) throw fail(422, "Escolha uma forma de pagamento");
            if (pt.has("max_order_value") && !pt.get("max_order_value").isJsonNull() && sub > d(pt, "max_order_value")) throw fail(422, "Valor acima do permitido para " + s(pt, "name"));
            String cpf = digits(s(r.json(), "cpf")), ph = phone(s(client, "phone") != null ? s(client, "phone") : s(client, "phone_number"));
            JsonObject customer = customerByPhone(ph);
            if (customer == null && !cpf.isEmpty()) customer = find("customers", "cpf", cpf);
            if (customer == null) throw fail(422, "Cliente não identificado");
            boolean drive = "drivethru".equals(s(method, "type"));
            double delivery = drive ? 0 : d(in, "delivery_tax");
            JsonObject bag = find("custom_bags", "id", s(in, "custom_bag_id"));
            double bags = bag == null ? 0 : r2(d(bag, "value") * d(in, "custom_bag_amount"));
            JsonObject disc = discounts(a[0], s(customer, "phone"), s(in, "coupon_code"), sub, delivery, items);
            if (s(disc, "error_message") != null) throw fail(422, s(disc, "error_message"));
            double credit = Math.min(d(in, "friend_campaign_discount"), d(o(customer, "brand_customer"), "credit"));
            o(customer, "brand_customer").addProperty("credit", r2(d(o(customer, "brand_customer"), "credit") - credit));
            int id = nextId("orders");
            JsonObject addr = Objects.requireNonNullElse(find("quoted_addresses", "token", session(r)), o(customer, "address"));
            JsonObject order = obj("id", id, "number", a[0] + "-" + String.format("%04d", id), "market_id", Integer.parseInt(a[0]), "phone", s(customer, "phone"),
                    "cpf", s(customer, "cpf"), "customer_id", i(customer, "id"), "status", "placed", "payment_type_id", i(pt, "id"), "delivery_method_id", i(method, "id"),
                    "is_drivethru", drive, "address", drive ? s(m, "address") : s(addr, "street") + ", " + s(addr, "number") + " - " + s(addr, "neighborhood"),
                    "deliver_start_time", s(in, "deliver_start_time"), "deliver_end_time", s(in, "deliver_end_time"), "items", items,
                    "delivery_tax", delivery, "service_tax", d(m, "service_tax"), "custom_bag_amount", i(in, "custom_bag_amount"), "custom_bag_value", bags,
                    "total_discounts", r2(d(disc, "total") + credit), "coupon_code", s(in, "coupon_code"), "missing_items_option", s(in, "missing_items_option"),
                    "anti_fraud_status", "online".equals(s(pt, "kind")) ? "CREATED" : "APPROVED", "extra_value_requests", new JsonArray(), "online_buy", new JsonObject(),
                    "created_at", iso(now()));
            list("orders").add(order);
            for (JsonObject x : each(items).toList()) {
                JsonObject p = rawProduct(s(x, "item_id"));
                p.addProperty("stock", (long) Math.max(0, d(p, "stock") - ("kg".equals(s(p, "unit")) ? 0 : d(x, "amount"))));
            }
            return obj("order", totals(order));
        });
        v2("GET", "/orders", (r, a) -> arr(each(list("orders")).filter(o -> phone(r.q("phone_number")).equals(s(o, "phone")))
                .sorted(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed()).map(this::orderView)));
        v2("GET", "/orders/{o}", (r, a) -> {
            JsonObject o = order(a[0]);
            totals(o);
            return obj("number", s(o, "number"), "status", s(o, "status"), "total_price", d(o, "total_price"), "payment_type", paymentType(s(o, "payment_type_id")),
                    "online_buy", o(o, "online_buy").has("status") ? o(o, "online_buy") : null);
        });
        v2("GET", "/orders/{o}/status", (r, a) -> {
            JsonObject o = order(a[0]);
            JsonObject answer = obj("order", obj("status", s(o, "status"), "anti_fraud_status", s(o, "anti_fraud_status")));
            if (o.has("anti_fraud_result")) o.add("anti_fraud_status", o.remove("anti_fraud_result"));
            return answer;
        });
        v2("GET", "/orders/{o}/order_items", (r, a) -> orderItems(order(a[0])));
        v2("POST", "/orders/{o}/cancel", (r, a) -> {
            JsonObject o = order(a[0]);
            String ph = phone(s(r.json(), "phone_number"));
            if (!ph.isEmpty() && !ph.equals(s(o, "phone"))) throw fail(403, "Pedido de outro cliente");
            if (!Set.of("placed", "in_separation").contains(s(o, "status"))) throw fail(422, "Este pedido não pode mais ser cancelado");
            o.addProperty("status", "canceled");
            o.addProperty("cancellation_reason", s(r.json(), "cancellation_reason"));
            return obj("success", true, "message", "Pedido cancelado");
        });
        v2("POST", "/orders/{o}/update_delivery_schedule_time", (r, a) -> {
            JsonObject o = order(a[0]);
            if (!"placed".equals(s(o, "status"))) throw fail(422, "Este pedido não pode ser reagendado");
            if (s(r.json(), "new_deliver_start_time") == null) throw fail(422, "Escolha um horário");
            o.addProperty("deliver_start_time", s(r.json(), "new_deliver_start_time"));
            o.addProperty("deliver_end_time", s(r.json(), "new_deliver_end_time"));
            return "Horário alterado";
        });
        v2("POST", "/orders/{o}/update_order_items", (r, a) -> {
            JsonObject o = order(a[0]);
            if (!"placed".equals(s(o, "status"))) throw fail(422, "Este pedido não pode mais ser editado");
            JsonArray attrs = o(r.json(), "order").getAsJsonArray("order_items_attributes");
            JsonArray probs = problems(attrs, s(o, "market_id"));
            if (!probs.isEmpty()) return Resp.json(406, obj("message", "Alguns itens mudaram", "problems", probs));
            // an item taken out of the order comes with amount 0
            o.add("items", arr(each(items(attrs)).filter(x -> d(x, "amount") > 0)));
            return obj("order", totals(o), "problems", new JsonArray());
        });
        v2("POST", "/orders/{o}/notify_that_customer_arrived_at_market", (r, a) -> {
            JsonObject o = order(a[0]);
            if (!b(o, "is_drivethru")) throw fail(422, "Pedido não é de retirada");
            o.addProperty("customer_arrived_at", iso(now()));
            return "Avisamos a loja que você chegou";
        });
        v2("GET", "/orders/{o}/customer_extra_value_requests", (r, a) -> each(order(a[0]).get("extra_value_requests"))
                .filter(x -> "pending".equals(s(x, "status"))).findFirst().orElseThrow(() -> fail(404, "Nenhuma solicitação pendente")));
        v2("PATCH", "/orders/{o}/customer_extra_value_requests/{x}", (r, a) -> {
            JsonObject x = each(order(a[0]).get("extra_value_requests")).filter(e -> a[1].equals(s(e, "id"))).findFirst().orElseThrow(() -> fail(404, "Solicitação não encontrada"));
            String st = s(r.json(), "status");
            if (!Set.of("accepted", "denied").contains(st) || !"pending".equals(s(x, "status"))) throw fail(422, "Resposta inválida");
            x.addProperty("status", st);
            return "Resposta enviada";
        });
        v2("POST", "/order_logs", (r, a) -> { list("order_logs").add(o(r.json(), "order_log")); return new JsonObject(); });
        v2("POST", "/markets/{m}/ratings", (r, a) -> {
            JsonObject in = o(r.json(), "rating"), o = need("orders", "number", s(in, "order_number"), "Pedido");
            if (b(o, "rated")) throw fail(422, "Pedido já avaliado");
            o.addProperty("rated", true);
            in.addProperty("market_id", Integer.parseInt(a[0]));
            in.addProperty("visible", s(in, "review") != null && !s(in, "review").isBlank());
            list("ratings").add(in);
            return "Obrigado pela avaliação!";
        });
        v2("GET", "/markets/{m}/ratings/visible", (r, a) -> obj("visible_ratings", arr(each(list("ratings"))
                .filter(x -> a[0].equals(s(x, "market_id")) && b(x, "visible")).map(x -> obj("review", s(x, "review"), "type", "positive")))));
        v2("GET", "/markets/{m}/custom_reviews", (r, a) -> view(need("custom_reviews", "market_id", a[0], "Questionário"), "market_id"));
        v2("POST", "/markets/{m}/custom_review_answer_sets", (r, a) -> {
            JsonObject in = o(r.json(), "custom_review_answer_set"), cr = need("custom_reviews", "id", s(in, "custom_review_id"), "Questionário");
            Set<String> qs = each(cr.get("questions")).map(q -> s(q, "id")).collect(Collectors.toSet());
            if (each(in.get("custom_review_answers_attributes")).anyMatch(x -> !qs.contains(s(x, "custom_review_question_id")))) throw fail(422, "Pergunta inválida");
            list("custom_review_answer_sets").add(in);
            return "Obrigado pelas respostas!";
        });
        // order chat: one chat per order (or a general one per phone and market), messages kept in order
        v2("POST", "/chats/create_order_chat", (r, a) -> {
            JsonObject o = need("orders", "id", s(r.json(), "order_id"), "Pedido"), c = find("chats", "order_id", s(o, "id"));
            if (c == null) list("chats").add(c = obj("id", nextId("chats"), "order_id", i(o, "id"), "market_id", i(o, "market_id"), "messages", new JsonArray()));
            return obj("chat_id", i(c, "id"));
        });
        v2("POST", "/chats", (r, a) -> {
            JsonObject in = r.json();
            if (phone(s(in, "phone_number")).isEmpty()) throw fail(422, "Telefone obrigatório");
            JsonObject c = each(list("chats")).filter(x -> phone(s(in, "phone_number")).equals(s(x, "phone")) && String.valueOf(s(in, "market_id")).equals(s(x, "market_id")))
                    .findFirst().orElse(null);
            if (c == null) list("chats").add(c = obj("id", nextId("chats"), "phone", phone(s(in, "phone_number")), "market_id", s(in, "market_id"), "messages", new JsonArray()));
            return obj("chat_id", i(c, "id"));
        });
        v2("GET", "/chats/{c}/messages", (r, a) -> need("chats", "id", a[0], "Chat").getAsJsonArray("messages"));
        v2("POST", "/chats/{c}/send_message", (r, a) -> {
            String text = s(r.json(), "text");
            if (text == null || text.isBlank()) throw fail(422, "Mensagem vazia");
            OffsetDateTime t = now();
            need("chats", "id", a[0], "Chat").getAsJsonArray("messages").add(obj("text", text, "from_market", false,
                    "created_at_time", String.format("%02d:%02d", t.getHour(), t.getMinute()),
                    "created_at_date", String.format("%02d/%02d/%d", t.getDayOfMonth(), t.getMonthValue(), t.getYear())));
            return new JsonObject();
        });
        v2("POST", "/chats/send_push_notification", (r, a) -> {
            list("push_notifications").add(r.json());
            return new JsonObject();
        });
    }

    // ------------------------------------------------------------------ checkout: coupons, payment

    private boolean couponValid(JsonObject c) {
        String t = iso(now()).substring(0, 19);
        return s(c, "start_date").compareTo(t) <= 0 && s(c, "end_date").compareTo(t) >= 0;
    }

    /** Discounts of an order: automatic coupons that apply, then the typed coupon. */
    private JsonObject discounts(String m, String ph, String code, double sub, double delivery, JsonArray items) {
        Set<String> ids = each(items).map(x -> Stream.of("item_id", "product_id", "id", "pid").map(k -> s(x, k)).filter(Objects::nonNull).findFirst().orElse(""))
                .collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        String error = null;
        for (JsonObject c : each(list("coupons")).toList()) {
            boolean typed = code != null && !code.isBlank() && code.trim().equalsIgnoreCase(s(c, "code"));
            if (!typed && !b(c, "automatic")) continue;
            String why = !couponValid(c) ? "Cupom expirado" : sub < d(c, "min_purchase_value") ? "Valor mínimo para o cupom: R$ " + String.format("%.2f", d(c, "min_purchase_value"))
                    : b(c, "is_exclusive_for_products") && c.getAsJsonArray("allowed_products").asList().stream().noneMatch(e -> ids.contains(e.getAsString())) ? "Cupom não vale para estes produtos"
                    : each(list("orders")).filter(o -> c.get("code").getAsString().equalsIgnoreCase(s(o, "coupon_code")) && Objects.equals(ph, s(o, "phone")) && !"canceled".equals(s(o, "status"))).count() >= d(c, "max_per_customer") ? "Cupom já utilizado" : null;
            if (why != null) {
                if (typed) error = why;
                continue;
            }
            double v = switch (s(c, "discount_type")) {
                case "percentage" -> sub * d(c, "discount_value") / 100;
                case "free_delivery" -> delivery;
                case "free_delivery_plus_percentage" -> delivery + sub * d(c, "discount_value") / 100;
                default -> Math.min(d(c, "discount_value"), sub);
            };
            out.add(obj("title", s(c, "title"), "value", r2(v), "is_friend_discount", false, "coupon_code", s(c, "code")));
        }
        if (code != null && !code.isBlank() && error == null && out.stream().noneMatch(x -> code.trim().equalsIgnoreCase(s(x, "coupon_code")))) error = "Cupom inválido";
        return obj("discounts", arr(out.stream()), "total", r2(out.stream().mapToDouble(x -> d(x, "value")).sum()), "error_message", error);
    }

    /** Whether the coupon is offered to the customer (key "cpfs") or at the market ("market_ids"): every one unless the seed names some. */
    private boolean offered(JsonObject c, String key, String val) {
        return !c.has(key) || c.getAsJsonArray(key).asList().stream().anyMatch(e -> e.getAsString().equals(val));
    }

    private void checkout() {
        v2("GET", "/discount_coupons", (r, a) -> obj("discount_coupons", arr(each(list("coupons")).filter(this::couponValid)
                .filter(c -> offered(c, "cpfs", digits(r.q("cpf"))) && offered(c, "market_ids", r.q("market_id"))).map(c -> view(c, "automatic", "cpfs", "market_ids")))));
        v2("GET", "/discount_coupons/automatic", (r, a) -> obj("discount_coupons", arr(each(list("coupons")).filter(c -> b(c, "automatic") && couponValid(c)).map(c -> view(c, "automatic")))));
        v2("POST", "/discount_manager/discounts", (r, a) -> {
            JsonObject in = r.json();
            double delivery = b(in, "is_free_of_delivery_tax") ? 0 : d(in, "delivery_tax_that_the_customer_will_pay");
            return discounts(s(in, "market_id"), phone(s(in, "customer_phone")), s(in, "coupon_code"), d(in, "order_subtotal"), delivery,
                    in.has("order_items") && in.get("order_items").isJsonArray() ? in.getAsJsonArray("order_items") : new JsonArray());
        });
        v2("GET", "/friend_campaigns/credit", (r, a) -> {
            JsonObject fc = o(db, "friend_campaign").deepCopy(), c = customerByPhone(r.q("phone_number"));
            fc.addProperty("credit", c == null ? 0 : Math.min(d(o(c, "brand_customer"), "credit"), d(fc, "credit_limit_per_order")));
            fc.addProperty("friend_code", c == null ? "" : s(o(c, "brand_customer"), "friend_code"));
            return obj("friend_campaign", fc);
        });
        v2("GET", "/markets/{m}/payment_type_groups", (r, a) -> {
            JsonObject g = o(db, "payment_type_groups").deepCopy();
            if (!b(market(a[0]), "is_pagar_me_enable")) g.add("online", new JsonArray());
            return g;
        });
        v2("GET", "/markets/{m}/payment_types", (r, a) -> {
            JsonObject g = o(db, "payment_type_groups");
            return obj("payment_types", arr(Stream.concat(b(market(a[0]), "is_pagar_me_enable") ? each(g.get("online")) : Stream.empty(), each(g.get("presential"))).flatMap(x -> each(x.get("payment_types")))));
        });
        v2("GET", "/markets/{m}/custom_bags", (r, a) -> obj("custom_bags", arr(each(list("custom_bags")).filter(x -> a[0].equals(s(x, "market_id"))).map(x -> view(x, "market_id")))));
        v2("GET", "/markets/{m}/missing_items_options", (r, a) -> obj("missing_items_options", list("missing_items_options")));
        on("POST", "checkout.example", "/api/v1/authorizations/authorize", (r, a) -> {
            if (r.headers.getOrDefault("auth-token", "").isBlank()) throw fail(401, "Auth-Token ausente");
            JsonObject in = r.json(), pay = o(in, "payment"), order = order(s(in, "order_id"));
            totals(order);
            if (Math.abs(d(pay, "value_to_authorize") - d(order, "total_price")) > 0.01) throw fail(422, "Valor diverge do pedido");
            JsonObject result = obj("status", "authorized");
            if (pay.has("card_id")) {
                JsonObject card = find("cards", "id", s(pay, "card_id"));
                if (card == null || !s(card, "customer_id").equals(s(order, "customer_id"))) throw fail(422, "Cartão não encontrado");
                if (!digits(s(pay, "cvv")).matches("\\d{3,4}")) throw fail(422, "CVV inválido");
            } else if (pay.has("card_number")) {
                if (!luhn(s(pay, "card_number"))) throw fail(422, "Número do cartão inválido");
                if (!digits(s(pay, "cvv")).matches("\\d{3,4}")) throw fail(422, "CVV inválido");
                Matcher exp = Pattern.compile("(\\d{2})/(\\d{2,4})").matcher(s(pay, "card_expiration_date") == null ? "" : s(pay, "card_expiration_date"));
                if (!exp.matches()) throw fail(422, "Validade inválida");
                int year = Integer.parseInt(exp.group(2)) + (exp.group(2).length() == 2 ? 2000 : 0);
                if (YearMonth.of(year, Integer.parseInt(exp.group(1))).isBefore(YearMonth.now(ZONE))) throw fail(422, "Cartão vencido");
                if (s(pay, "card_holder_name") == null || s(pay, "card_holder_name").isBlank()) throw fail(422, "Nome do titular obrigatório");
            } else if (pay.has("buyer_email")) {
                result.addProperty("pic_pay_url", "https://checkout.example/picpay/" + s(order, "number"));
            } else {
                OffsetDateTime exp = now().plusMinutes(30);
                JsonObject pix = obj("pix_qr_code", "00020126PIX" + s(order, "number") + String.format("%.2f", d(order, "total_price")).replace(",", "."),
                        "pix_expires_at", iso(exp), "pix_expires_in", 1800);
                result.add("pix_info", pix);
                order.add("online_buy", obj("status", "waiting_payment", "reversed", false, "pix_expires_at", iso(exp), "pix_qr_code", s(pix, "pix_qr_code"), "pix_expires_in", 1800));
                return result;
            }
            order.add("online_buy", obj("status", result.has("pic_pay_url") ? "waiting_payment" : "paid", "reversed", false));
            if (!result.has("pic_pay_url")) order.addProperty(antifraud.equals("APPROVED") ? "anti_fraud_status" : "anti_fraud_result", antifraud);
            return result;
        });
        on("POST", "pay.example", "/api/v1/stone/cards", (r, a) -> {
            if (r.headers.getOrDefault("auth-token", "").isBlank()) throw fail(401, "Auth-Token ausente");
            // the card under "payment" (number, holder, expiry MM/YY), the customer at the top
            JsonObject in = r.json(), pay = o(in, "payment");
            String number = digits(s(pay, "card_number")), exp[] = String.valueOf(s(pay, "card_expiration_date")).split("/");
            if (!luhn(number)) throw fail(422, "Número do cartão inválido");
            JsonObject card = obj("id", "card_" + (list("cards").size() + 1), "customer_id", i(in, "customer_id"), "first_six_digits", number.substring(0, 6),
                    "last_four_digits", number.substring(number.length() - 4), "brand", number.startsWith("4") ? "Visa" : "Mastercard",
                    "holder_name", s(pay, "card_holder_name"), "exp_month", Integer.parseInt(exp[0]), "exp_year", 2000 + Integer.parseInt(exp[1]) % 100, "status", "active", "type", "credit",
                    "created_at", iso(now()), "updated_at", iso(now()));
            list("cards").add(card);
            return obj("card", view(card, "customer_id"));
        });
    }

    // ------------------------------------------------------------------ shopping lists

    private JsonObject shoppingList(String id, String ph) {
        JsonObject l = need("lists", "id", id, "Lista");
        if (ph != null && !phone(ph).equals(s(l, "owner")) && !l.getAsJsonArray("members").contains(new JsonPrimitive(phone(ph)))) throw fail(403, "Lista de outro cliente");
        return l;
    }

    private void touch(JsonObject l) { l.addProperty("updated_at", iso(now())); }

    private void lists() {
        v2("GET", "/caltanor_market_lists", (r, a) -> {
            String ph = phone(r.q("phone_number"));
            return obj("market_lists", arr(each(list("lists")).filter(l -> s(l, "market_id").equals(r.q("market_id")))
                    .filter(l -> ph.equals(s(l, "owner")) || l.getAsJsonArray("members").contains(new JsonPrimitive(ph)))
                    .map(l -> obj("id", i(l, "id"), "name", s(l, "name"), "open_edition", true))));
        });
        v2("POST", "/caltanor_market_lists/save", (r, a) -> {
            JsonObject in = r.json();
            JsonObject l = s(in, "id") == null ? null : shoppingList(s(in, "id"), s(in, "phone_number"));
            if (l == null) {
                if (phone(s(in, "phone_number")).isEmpty()) throw fail(422, "Telefone obrigatório");
                l = obj("id", nextId("lists"), "market_id", i(in, "market_id"), "name", s(in, "name") == null ? "Minha lista" : s(in, "name"),
                        "owner", phone(s(in, "phone_number")), "members", new JsonArray(), "items", new JsonArray());
                list("lists").add(l);
            } else if (s(in, "name") != null) l.addProperty("name", s(in, "name"));
            Map<String, JsonObject> items = new LinkedHashMap<>();
            if (!b(in, "should_override_items")) each(l.get("items")).forEach(x -> items.put(s(x, "product_id"), x));
            each(in.get("products_to_add")).forEach(x -> items.put(s(x, "product_id") != null ? s(x, "product_id") : s(x, "id"),
                    obj("product_id", i(x, s(x, "product_id") != null ? "product_id" : "id"), "amount", x.has("amount") ? i(x, "amount") : 1)));
            if (in.has("products_to_remove") && in.get("products_to_remove").isJsonArray()) for (JsonElement e : in.getAsJsonArray("products_to_remove"))
                items.remove(e.isJsonObject() ? s(e.getAsJsonObject(), e.getAsJsonObject().has("product_id") ? "product_id" : "id") : e.getAsString());
            l.add("items", arr(items.values().stream()));
            touch(l);
            return obj("message", "Lista salva", "id", i(l, "id"));
        });
        v2("POST", "/caltanor_market_lists/invite", (r, a) -> {
            JsonObject l = need("lists", "id", s(r.json(), "id"), "Lista");
            String ph = phone(s(r.json(), "phone_number"));
            if (customerByPhone(ph) == null) throw fail(404, "Usuário não encontrado");
            if (!ph.equals(s(l, "owner")) && !l.getAsJsonArray("members").contains(new JsonPrimitive(ph))) l.getAsJsonArray("members").add(ph);
            return "Convite enviado";
        });
        v2("POST", "/caltanor_market_lists/leave", (r, a) -> {
            JsonObject l = shoppingList(s(r.json(), "id"), s(r.json(), "phone_number"));
            l.getAsJsonArray("members").remove(new JsonPrimitive(phone(s(r.json(), "phone_number"))));
            return "Você saiu da lista";
        });
        v2("GET", "/caltanor_market_lists/{l}", (r, a) -> {
            JsonObject l = shoppingList(a[0], null), owner = customerByPhone(s(l, "owner"));
            return obj("list_items", arr(each(l.get("items")).map(x -> {
                JsonObject p = rawProduct(s(x, "product_id"));
                boolean out = p == null || d(p, "stock") <= 0;
                return obj("product_id", i(x, "product_id"), "amount", i(x, "amount"), "description", p == null ? "" : s(p, "description"),
                        "amount_in_kilo", p == null || !p.has("amount_in_kilo") ? null : d(p, "amount_in_kilo"),
                        "image", "https://img.storeapi.example/p/" + s(x, "product_id") + ".png", "is_unavailable", out, "client_name", owner == null ? "" : s(owner, "name"), "available", !out);
            })), "is_shared", !l.getAsJsonArray("members").isEmpty(),
                    // with milliseconds, as the app's list screen parses it (yyyy-MM-dd'T'HH:mm:ss.SSS and the offset)
                    "last_update", obj("time", OffsetDateTime.parse(s(l, "updated_at")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))));
        });
        v2("PATCH", "/caltanor_market_lists/{l}", (r, a) -> {
            JsonObject l = shoppingList(a[0], s(r.json(), "phone_number"));
            if (s(r.json(), "name") == null || s(r.json(), "name").isBlank()) throw fail(422, "Nome obrigatório");
            l.addProperty("name", s(r.json(), "name"));
            touch(l);
            return "Lista renomeada";
        });
        v2("DELETE", "/caltanor_market_lists/{l}", (r, a) -> {
            JsonObject l = shoppingList(a[0], r.q("phone_number"));
            if (phone(r.q("phone_number")).equals(s(l, "owner"))) list("lists").remove(l);
            else l.getAsJsonArray("members").remove(new JsonPrimitive(phone(r.q("phone_number"))));
            return "Lista excluída";
        });
        v2("GET", "/caltanor_market_lists/{l}/users", (r, a) -> {
            JsonObject l = shoppingList(a[0], null);
            return obj("users", arr(Stream.concat(Stream.of(s(l, "owner")), l.getAsJsonArray("members").asList().stream().map(JsonElement::getAsString))
                    .map(this::customerByPhone).filter(Objects::nonNull).map(c -> obj("name", s(c, "name")))));
        });
        v2("GET", "/caltanor_market_lists/{l}/get_reminder", (r, a) -> {
            JsonObject l = shoppingList(a[0], null);
            if (!l.has("reminder")) throw fail(404, "Lembrete não configurado");
            return l.get("reminder");
        });
        v2("POST", "/caltanor_market_lists/{l}/market_list_reminders/save", (r, a) -> {
            JsonObject in = r.json();
            // a weekday (java.util.Calendar's 1 = Sunday .. 7) or a period in days; the other is left out, kept as null
            Integer weekday = s(in, "weekday") == null ? null : i(in, "weekday"), interval = s(in, "time_interval") == null ? null : i(in, "time_interval");
            if ((weekday == null) == (interval == null) || weekday != null && (weekday < 1 || weekday > 7) || interval != null && interval < 1
                    || s(in, "send_time") == null) throw fail(422, "Lembrete inválido");
            shoppingList(a[0], null).add("reminder", obj("weekday", weekday, "time_interval", interval, "send_time", s(in, "send_time")));
            return "Lembrete salvo";
        });
    }

    // ------------------------------------------------------------------ notices, infos, suggestions

    private void misc() {
        v2("GET", "/app_notices", (r, a) -> view(each(list("app_notices")).filter(n -> b(n, "active") && s(n, "brand_id").equals(r.q("brand_id") == null ? "112" : r.q("brand_id")))
                .filter(n -> s(n, "market_id") == null || s(n, "market_id").equals(r.q("market_id"))).findFirst().orElseThrow(() -> fail(404, "Sem avisos")), "brand_id", "market_id", "active", "app_screen"));
        v2("GET", "/app_notices/active", (r, a) -> obj("app_notices", arr(each(list("app_notices")).filter(n -> b(n, "active") && s(n, "brand_id").equals(r.q("brand_id"))
                && s(n, "app_screen").equals(r.q("app_screen")) && (s(n, "market_id") == null || s(n, "market_id").equals(r.q("market_id")))).map(n -> view(n, "brand_id", "market_id", "active", "app_screen")))));
        v2("GET", "/markets/{m}/market_app_infos", (r, a) -> obj("market_app_infos", arr(each(list("market_app_infos")).filter(x -> a[0].equals(s(x, "market_id"))).map(x -> view(x, "market_id")))));
        v2("POST", "/product_suggestions", (r, a) -> {
            JsonObject in = o(r.json(), "product_suggestion");
            if (s(in, "message") == null || s(in, "message").isBlank()) throw fail(422, "Escreva sua sugestão");
            list("product_suggestions").add(in);
            return "Obrigado pela sugestão!";
        });
    }

    // ------------------------------------------------------------------ zoombox, club, CRM, postal code, tracking

    private JsonObject crmCustomer(String cpf) { return find("crm_customers", "cod_cpf", digits(cpf)); }

    private JsonObject crmModule() { return o(brand("112"), "crm_module"); }

    private void izioAuth(Req r, String tokenInPath) {
        String t = s(crmModule(), "token");
        if (!t.equals(r.headers.get("tokenautenticacao")) && !t.equals(tokenInPath)) throw fail(401, "Token inválido");
    }

    private void otherHosts() {
        on("GET", API, "/zoombox/form_options", (r, a) -> o(db, "zoombox_form_options"));
        on("POST", API, "/zoombox/login", (r, a) -> {
            JsonObject c = crmCustomer(s(r.json(), "login"));
            // the app offers registration on 451 and tells of a wrong password on 400
            if (c == null) throw fail(451, "CPF não cadastrado");
            if (!Objects.equals(s(c, "nom_senha"), s(r.json(), "senha"))) throw fail(400, "Senha inválida");
            return obj("full_name", s(c, "nom_pessoa"), "phone", s(c, "des_nro_celular"), "cpf", s(c, "cod_cpf"));
        });
        on("POST", API, "/zoombox/register", (r, a) -> {
            JsonObject in = o(r.json(), "cliente");
            if (!validCpf(s(in, "cpfcnpj"))) throw fail(422, "CPF inválido");
            if (crmCustomer(s(in, "cpfcnpj")) != null) throw fail(400, "CPF já cadastrado");
            list("crm_customers").add(obj("cod_pessoa", 7000 + list("crm_customers").size() + 1, "cod_cpf", digits(s(in, "cpfcnpj")), "nom_pessoa", s(in, "nome"),
                    "des_email", s(in, "email"), "nom_senha", s(in, "senha"), "des_nro_celular", phone(s(in, "celular")), "des_cep", digits(s(in, "cep"))));
            return Resp.json(201, obj("full_name", s(in, "nome"), "phone", phone(s(in, "celular"))));
        });
        on("GET", "offers-api.example", "/club_offers/general", (r, a) ->
                obj("offers", r.qi("page") > 1 ? obj("mixes", new JsonArray()) : mixes(clubOffers(null).map(x -> x[0]), r.q("market_id"))));
        on("GET", "offers-api.example", "/club_offers/personalized", (r, a) ->
                obj("offers", r.qi("page") > 1 || r.q("cpf") == null ? obj("mixes", new JsonArray()) : mixes(clubOffers(r.q("cpf")).map(x -> x[0]), r.q("market_id"))));
        on("GET", "offers-api.example", "/brand_crms/find_by_brand", (r, a) -> obj("brand_crm", need("brand_crms", "brand_id", r.q("brand_id"), "Clube")));
        // IZIO Pessoa REST
        String pessoa = "/PessoaRest/api/Pessoa/";
        on("POST", "crm.example", pessoa + "VerificarPessoaExiste/token", (r, a) -> {
            izioAuth(r, null);
            JsonObject c = crmCustomer(s(r.json(), "cod_cpf"));
            return obj("payload", obj("cod_pessoa", c == null ? null : i(c, "cod_pessoa"), "possui_senha", c != null && s(c, "nom_senha") != null));
        });
        on("POST", "crm.example", pessoa + "GerarTokenAutoLogin", (r, a) -> {
            izioAuth(r, null);
            JsonObject c = crmCustomer(s(r.json(), "cod_cpf"));
            if (c == null) throw fail(404, "CPF não cadastrado");
            if (!Objects.equals(s(c, "nom_senha"), s(r.json(), "nom_senha"))) throw fail(401, "Senha inválida");
            return obj("payload", obj("token", "autologin-" + s(c, "cod_pessoa") + "-" + UUID.randomUUID()));
        });
        on("POST", "crm.example", pessoa + "ConsultarPessoa/token", (r, a) -> {
            izioAuth(r, null);
            JsonObject c = crmCustomer(s(r.json(), "cod_cpf"));
            if (c == null) throw fail(404, "CPF não cadastrado");
            return view(c, "nom_senha");
        });
        on("POST", "crm.example", pessoa + "CriarSenha/{t}", (r, a) -> {
            izioAuth(r, a[0]);
            JsonObject in = r.json(), c = crmCustomer(s(in, "cod_cpf"));
            if (c == null) throw fail(404, "CPF não cadastrado");
            if (!Objects.equals(s(c, "des_email"), s(in, "des_email"))) throw fail(422, "Dados não conferem");
            c.addProperty("nom_senha", s(in, "nom_senha"));
            return obj("sucesso", true);
        });
        on("POST", "crm.example", pessoa + "InserirPessoa/{t}", (r, a) -> {
            izioAuth(r, a[0]);
            JsonObject in = r.json();
            if (!validCpf(s(in, "cod_cpf"))) throw fail(422, "CPF inválido");
            if (crmCustomer(s(in, "cod_cpf")) != null) throw fail(409, "CPF já cadastrado");
            JsonObject c = in.deepCopy();
            c.addProperty("cod_cpf", digits(s(in, "cod_cpf")));
            c.addProperty("cod_pessoa", 7000 + list("crm_customers").size() + 1);
            list("crm_customers").add(c);
            return obj("sucesso", true, "cod_pessoa", i(c, "cod_pessoa"));
        });
        on("POST", "crm.example", pessoa + "AtualizarPessoa/{t}", (r, a) -> {
            izioAuth(r, a[0]);
            JsonObject c = crmCustomer(s(r.json(), "cod_cpf"));
            if (c == null) throw fail(404, "CPF não cadastrado");
            r.json().entrySet().forEach(e -> { if (!e.getKey().equals("cod_pessoa")) c.add(e.getKey(), e.getValue()); });
            return obj("sucesso", true);
        });
        // PROPZ retail (Basic token:secret)
        H basic = (r, a) -> {
            String want = "Basic " + Base64.getEncoder().encodeToString((s(crmModule(), "token") + ":" + s(crmModule(), "secret")).getBytes(StandardCharsets.UTF_8));
            if (!want.equals(r.headers.get("authorization"))) throw fail(401, "Credenciais inválidas");
            return null;
        };
        // a promotion names its product by barcode (product_id and the SKU of /retail/skus)
        Function<JsonObject, JsonObject> promo = p -> obj("product_id", s(p, "barcode"), "description", s(p, "description"), "end_date", "2099-12-31",
                "offer_product1", obj("final_price", d(p, "price"), "original_price", d(p, "original_price")), "properties", obj("product_id_inclusion", s(p, "barcode")));
        on("GET", "crm.example", "/retail/user-promotions/{c}", (r, a) -> {
            basic.on(r, a);
            return obj("items", arr((r.qi("offset") > 0 ? Stream.<JsonObject[]>empty() : clubOffers(a[0])).map(x -> obj("promotion", promo.apply(x[0])))));
        });
        on("GET", "crm.example", "/retail/promotions", (r, a) -> {
            basic.on(r, a);
            return obj("items", arr((r.qi("offset") > 0 ? Stream.<JsonObject[]>empty() : clubOffers(null)).map(x -> promo.apply(x[0]))));
        });
        on("GET", "crm.example", "/retail/skus", (r, a) -> {
            basic.on(r, a);
            return obj("items", arr(Arrays.stream(r.q("skuId") == null ? new String[0] : r.q("skuId").split(",")).map(k -> find("products", "barcode", k.trim()))
                    .filter(Objects::nonNull).map(p -> obj("sku_id", s(p, "barcode"), "name", s(p, "description"), "image", "https://img.storeapi.example/p/" + s(p, "id") + ".png"))));
        });
        on("POST", "crm.example", "/retail/pos/loyalty-program-state/v1", (r, a) -> {
            basic.on(r, a);
            // with a phone (the login with terms accepted) the customer joins the club
            String cpf = digits(s(r.json(), "customerId"));
            if (crmCustomer(cpf) == null && s(r.json(), "mobilePhone") != null && validCpf(cpf))
                list("crm_customers").add(obj("cod_pessoa", 7000 + list("crm_customers").size() + 1, "cod_cpf", cpf, "des_nro_celular", phone(s(r.json(), "mobilePhone"))));
            return obj("customer", obj("is_registered", crmCustomer(cpf) != null));
        });
        // club login and membership (fallback hosts crm.example:8001 / crm-server.example:8001)
        on("POST", "crm.example", "/login", (r, a) -> {
            if (!Objects.equals(s(r.json(), "username"), s(crmModule(), "token")) || !Objects.equals(s(r.json(), "password"), s(crmModule(), "secret")))
                throw fail(401, "Credenciais inválidas");
            String t = "club-" + UUID.randomUUID();
            list("club_sessions").add(t);
            // an empty body: the app reads the session from the Authorization header only then
            return new Resp(200, "application/json", new byte[0], "Authorization: Bearer " + t + "\r\n");
        });
        on("GET", "crm.example", "/cliente/belongsToClub/{cpf}", (r, a) -> {
            if (!list("club_sessions").contains(new JsonPrimitive(r.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "")))) throw fail(401, "Sessão inválida");
            return obj("belongs_to_club", crmCustomer(a[0]) != null);
        });
        // v1 API (Bearer module token)
        H bearer = (r, a) -> {
            if (!("Bearer " + s(crmModule(), "token")).equals(r.headers.get("authorization"))) throw fail(401, "Token inválido");
            return null;
        };
        on("GET", "crm.example", "/v1/loyalty/{cpf}", (r, a) -> {
            bearer.on(r, a);
            JsonObject c = crmCustomer(a[0]);
            return obj("loyalty", c != null);
        });
        on("POST", "crm.example", "/v1/user", (r, a) -> {
            bearer.on(r, a);
            JsonObject u = o(r.json(), "user"), ad = o(u, "address"), c = crmCustomer(s(u, "client_id"));
            if (!validCpf(s(u, "client_id"))) throw fail(422, "CPF inválido");
            if (c == null) list("crm_customers").add(c = obj("cod_pessoa", 7000 + list("crm_customers").size() + 1, "cod_cpf", digits(s(u, "client_id"))));
            for (String[] k : new String[][]{{"name", "nom_pessoa"}, {"email", "des_email"}, {"birth_date", "dat_aniversario"}, {"phone", "des_nro_celular"}})
                if (s(u, k[0]) != null) c.addProperty(k[1], s(u, k[0]));
            for (String[] k : new String[][]{{"postal_code", "des_cep"}, {"street", "des_endereco"}, {"number", "des_nro_endereco"}, {"complement", "des_complemento"},
                    {"neighborhood", "des_bairro"}, {"city", "des_cidade"}, {"federative_unit", "des_estado"}})
                if (s(ad, k[0]) != null) c.addProperty(k[1], s(ad, k[0]));
            if (s(u, "gender") != null) c.addProperty("des_sexo", "NMFO".indexOf(s(u, "gender")));
            // the profile at the top level, birth date as yyyy-MM-dd (the app turns it into dd/MM/yyyy)
            return obj("id", i(c, "cod_pessoa"), "name", s(c, "nom_pessoa"), "cpf", s(c, "cod_cpf"), "email", s(c, "des_email"), "birth_date", s(c, "dat_aniversario"),
                    "sex", c.has("des_sexo") ? new String[]{"unknown", "male", "female", "other"}[Math.max(0, i(c, "des_sexo"))] : null, "phone", s(c, "des_nro_celular"),
                    "address", obj("street", s(c, "des_endereco"), "number", s(c, "des_nro_endereco"), "complement", s(c, "des_complemento"), "neighborhood", s(c, "des_bairro"),
                            "city", s(c, "des_cidade"), "state", s(c, "des_estado"), "zip", s(c, "des_cep")));
        });
        on("GET", "crm.example", "/v1/user-sales/{key}", (r, a) -> {
            bearer.on(r, a);
            return obj("promotions", arr(clubOffers(a[0]).map(x -> obj("barcode", s(x[0], "barcode"),
                "description", s(x[0], "description"), "image", "https://img.storeapi.example/p/" + s(x[0], "id") + ".png", "price", d(x[0], "original_price"),
                "promotional_price", d(x[0], "price"), "end_date", "2099-12-31"))));
        });
        on("GET", "crm.example", "/web", (r, a) -> new Resp(200, "text/html; charset=utf-8",
                "<html><body><h1>Clube</h1></body></html>".getBytes(StandardCharsets.UTF_8), ""));
        // postal codes
        on("GET", "viacep.com.br", "/ws/{cep}/json/", (r, a) -> {
            if (!a[0].matches("\\d{8}")) throw fail(400, "CEP inválido");
            JsonObject pc = postal(a[0]);
            if (pc == null) return obj("erro", true);
            // The area code is always 85 and the complement always empty here, whatever the CEP.
            // ViaCEP instead answers with the area code of the CEP's locality and its complement,
            // and also sends fields such as ibge, gia and siafi, which this answer leaves out.
            return obj("cep", a[0].substring(0, 5) + "-" + a[0].substring(5), "logradouro", s(pc, "street"), "complemento", "",
                    "bairro", s(find("neighborhoods", "id", s(pc, "neighborhood_id")), "name"), "localidade", s(pc, "city"), "uf", s(pc, "state"), "ddd", "85");
        });
        // recommendations and tracking
        on("GET", "recs.chaordicsystems.com", "/v0/pages/recommendations", (r, a) -> {
            List<String> ids = r.query.getOrDefault("productId", List.of());
            Set<Integer> cats = ids.stream().map(this::rawProduct).filter(Objects::nonNull).map(p -> topCategory(i(p, "category_id"))).collect(Collectors.toSet());
            String cat = r.q("category");
            List<JsonObject> recs = each(list("products")).filter(p -> d(p, "stock") > 0 && !ids.contains(s(p, "id")))
                    .filter(p -> !ids.isEmpty() ? cats.contains(topCategory(i(p, "category_id")))
                            : cat != null ? plain(s(category(topCategory(i(p, "category_id"))), "display_name")).replace(" ", "_").equals(plain(cat))
                            || plain(s(category(i(p, "category_id")), "display_name")).replace(" ", "_").equals(plain(cat))
                            : b(p, "is_highlight") || d(p, "original_price") > d(p, "price")).limit(8).toList();
            Function<List<JsonObject>, JsonArray> widget = ps -> arr(Stream.of(obj("impression_url", "https://recs.chaordicsystems.com/v0/impressions/" + UUID.randomUUID(),
                    "recommendations", arr(ps.stream().map(p -> obj("product_id", s(p, "id"), "tracking_url", "https://recs.chaordicsystems.com/v0/click/" + s(p, "id"),
                            "url", "https://recs.chaordicsystems.com/v0/view/" + s(p, "id")))))));
            return obj("top", widget.apply(recs.subList(0, Math.min(4, recs.size()))), "middle", widget.apply(recs.subList(Math.min(4, recs.size()), recs.size())));
        });
        on("GET", "recs.chaordicsystems.com", "/v0/{kind}/{id}", (r, a) -> {
            list("events").add(obj("host", "recs", "kind", a[0], "id", a[1], "user", r.headers.get("x-user-id")));
            return new JsonObject();
        });
        on("POST", "collect.chaordicsystems.com", "/v7/events/views/{type}", (r, a) -> {
            if (!Set.of("home", "category", "product", "cart", "search", "emptysearch", "transaction").contains(a[0])) throw fail(404, "Evento desconhecido");
            list("events").add(obj("host", "collect", "kind", a[0], "body", r.json()));
            return new JsonObject();
        });
        on("GET", "api-ads.percycle.com", "/c.gif", (r, a) -> {
            if (!Objects.equals(r.headers.get("x-api-key"), s(brand("112"), "ads_api_key"))) throw fail(403, "X-Api-Key inválida");
            list("events").add(obj("host", "ads", "conv", JsonParser.parseString(r.q("conv")), "customer", r.q("cUID"), "user", r.headers.get("x-user-id")));
            return new Resp(200, "image/gif", Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw=="), "");
        });
    }
}
