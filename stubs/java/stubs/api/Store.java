// Stand-in API server for this app: the in-memory store, seeded from /seed.json, that does each call's work.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Users, ads, rooms and notifications live here; seeded lists (places, categories, banks, pages,
 * black list) are read from the seed. handle answers one request with the JSON tree of the app's
 * Models, or null for a path the app never calls. Callers hold the store's lock.
 */
final class Store {
    private static final int PAGE = 5;
    private static final Set<String> OPEN = Set.of("login", "register", "forget_password", "check_code",
            "reset_password", "countries", "cities", "categories_parent", "sub_categories", "home_category",
            "special_products", "pages", "contact", "licence", "banks", "calc_commission", "black_list");
    private static final Set<String> SIGNED = Set.of("logout", "update_profile", "product", "souqna_home",
            "city_products", "search", "advanced_search", "similar_product", "delete_product", "refresh_product",
            "add_favourite", "my_favorite", "follow_product", "spam", "add_comment", "user_profile", "follow",
            "rate_user", "my_rooms", "check_room", "message", "notifications", "add_subscription", "add_transfer");

    static final class User {
        int id, cityId;
        String name, email, mobile, password, token, lat, lng, deviceToken, createdAt;
        final Set<Integer> following = new HashSet<>(), favourites = new LinkedHashSet<>(),
                followedAds = new HashSet<>(), unreadRooms = new HashSet<>();
        boolean unreadNotice;
    }

    static final class Ad {
        int id, userId;
        long time;
        boolean special;
        final Map<String, String> f = new HashMap<>();
        final List<String> images = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();

        String g(String key) {
            return f.getOrDefault(key, "");
        }
    }

    static final class Comment {
        int id, userId;
        String body;
        long time;
    }

    static final class Room {
        int id, a, b;
        long time;
        final List<Object[]> msgs = new ArrayList<>();
    }

    static final class Notice {
        int userId, adId;
        String body, type;
        long time;
    }

    static final class Cat {
        int id, parentId;
        String name, car;
        boolean home;
    }

    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonObject seed;
    private final Map<Integer, String> places = new HashMap<>();
    private final Map<Integer, Cat> cats = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Ad> ads = new LinkedHashMap<>();
    private final List<Room> rooms = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    /** What the app sends only to be kept: contact, licence, subscription, transfer, rating and spam rows. */
    final List<Map<String, String>> kept = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement c : seed.getAsJsonArray("countries")) {
            places.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
            for (JsonElement city : c.getAsJsonObject().getAsJsonArray("cities"))
                places.put(city.getAsJsonObject().get("id").getAsInt(), city.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement c : seed.getAsJsonArray("categories")) addCat(c.getAsJsonObject(), 0, "false");
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.cityId = o.get("city_id").getAsInt();
            u.name = o.get("name").getAsString();
            u.email = o.get("email").getAsString();
            u.mobile = o.get("mobile").getAsString();
            u.password = o.get("password").getAsString();
            u.token = o.get("token").getAsString();
            u.lat = o.get("lat").getAsString();
            u.lng = o.get("lng").getAsString();
            u.createdAt = o.get("created_at").getAsString();
            users.put(u.id, u);
            for (JsonElement ae : o.getAsJsonArray("ads")) {
                Ad a = new Ad();
                a.id = ++seq;
                a.userId = u.id;
                for (Map.Entry<String, JsonElement> f : ae.getAsJsonObject().entrySet()) {
                    if (f.getKey().equals("images")) f.getValue().getAsJsonArray().forEach(i -> a.images.add(i.getAsString()));
                    else if (f.getKey().equals("hours_ago")) a.time = now - f.getValue().getAsLong() * 3_600_000L;
                    else if (f.getKey().equals("special")) a.special = f.getValue().getAsBoolean();
                    else a.f.put(f.getKey(), f.getValue().getAsString());
                }
                ads.put(a.id, a);
            }
        }
    }

    private void addCat(JsonObject o, int parentId, String car) {
        Cat c = new Cat();
        c.id = o.get("id").getAsInt();
        c.parentId = parentId;
        c.name = o.get("name").getAsString();
        c.car = o.has("car_option") ? o.get("car_option").getAsString() : car;
        c.home = o.has("home") && o.get("home").getAsBoolean();
        cats.put(c.id, c);
        if (o.has("children")) for (JsonElement k : o.getAsJsonArray("children")) addCat(k.getAsJsonObject(), c.id, c.car);
    }

    Object handle(Req r) {
        String op = r.seg(0);
        if (!OPEN.contains(op) && !SIGNED.contains(op)) return null;
        User me = r.token == null ? null : users.values().stream().filter(u -> r.token.equals(u.token)).findFirst().orElse(null);
        if (SIGNED.contains(op) && me == null) return fail("Unauthenticated: please sign in again");
        switch (op) {
            case "login": return login(r);
            case "register": return register(r);
            case "forget_password": return forgetPassword(r);
            case "check_code": return checkCode(r);
            case "reset_password": return resetPassword(r);
            case "logout": me.deviceToken = null; return done("Signed out");
            case "update_profile": return updateProfile(r, me);
            case "countries": return ok(null, list(seed.getAsJsonArray("countries"), "id", "name"));
            case "cities": return cities(r);
            case "categories_parent": return categories(r, c -> c.parentId == 0);
            case "sub_categories": return categories(r, c -> c.parentId == num(r.seg(1)));
            case "home_category": return categories(r, c -> c.home);
            case "product": return addProduct(r, me);
            case "souqna_home": return ads(r, me, a -> any(r.seg(1)) || inCategory(a, r.seg(1)), "souqna_home/" + r.seg(1));
            case "city_products": return ads(r, me, a -> a.g("city_id").equals(r.seg(1)), "city_products/" + r.seg(1));
            case "special_products": return ads(r, me, a -> a.special, "special_products");
            case "search": return ads(r, me, a -> (a.g("title") + "\n" + a.g("detail")).toLowerCase()
                    .contains(r.p("search").toLowerCase()), "search");
            case "advanced_search": return ads(r, me, a -> (any(r.p("grand_id")) || a.g("grand_id").equals(r.p("grand_id")))
                    && (any(r.p("parent_id")) || a.g("parent_id").equals(r.p("parent_id")))
                    && (any(r.p("children_id")) || a.g("child_id").equals(r.p("children_id")))
                    && (any(r.p("city_id")) || a.g("city_id").equals(r.p("city_id"))), "advanced_search");
            case "similar_product": return ads(r, me, a -> inCategory(a, r.seg(1)) && a.id != num(r.seg(2)), null);
            case "my_favorite": return ads(r, me, a -> me.favourites.contains(a.id), null);
            case "delete_product": return ownAd(r, me, a -> ads.remove(a.id), "Ad deleted");
            case "refresh_product": return ownAd(r, me, a -> a.time = now(), "Ad refreshed");
            case "add_favourite": return toggle(r, me.favourites, "Added to favourites", "Removed from favourites");
            case "follow_product": return toggle(r, me.followedAds, "You will be told about this ad", "You no longer follow this ad");
            case "spam": return spam(r, me);
            case "add_comment": return addComment(r, me);
            case "user_profile": return profile(r, me);
            case "follow": return follow(r, me);
            case "rate_user": return rate(r, me);
            case "black_list": return blackList(r);
            case "my_rooms": return myRooms(me);
            case "check_room": return checkRoom(r, me);
            case "message": return message(r, me);
            case "notifications": return notifications(r, me);
            case "pages": return pages(r);
            case "contact": keep("contact", r, null); return ok("Your message was sent", null);
            case "licence": return licence(r);
            case "banks": return ok(null, list(seed.getAsJsonArray("banks"), "id", "name", "account_number"));
            case "add_subscription": return payment("subscription", r, me, "Your subscription request was received");
            case "calc_commission": return commission(r);
            case "add_transfer": return payment("transfer", r, me, "Your transfer was received");
            default: return null;
        }
    }

    // ---- users and sessions

    private Object login(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null || !u.password.equals(r.p("password"))) return fail("Wrong email or password");
        u.deviceToken = r.p("device_token");
        if (!r.p("lat").isEmpty()) {
            u.lat = r.p("lat");
            u.lng = r.p("lng");
        }
        return ok("Signed in", user(u));
    }

    private Object register(Req r) {
        if (r.p("name").isEmpty() || r.p("email").isEmpty() || r.p("password").isEmpty())
            return fail("Name, email and password are required");
        if (byEmail(r.p("email")) != null) return fail("This email is already taken");
        if (!r.p("password").equals(r.p("password_confirmation"))) return fail("Passwords do not match");
        User u = new User();
        u.id = ++seq;
        u.name = r.p("name");
        u.email = r.p("email");
        u.mobile = r.p("mobile");
        u.password = r.p("password");
        u.cityId = num(r.p("city_id"));
        u.lat = r.p("lat");
        u.lng = r.p("lng");
        u.deviceToken = r.p("device_token");
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.createdAt = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now()));
        users.put(u.id, u);
        return ok("Account created", user(u));
    }

    private Object forgetPassword(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null) return fail("No account uses this email");
        String code;
        do code = String.format("%04d", random.nextInt(10000)); while (code.equals(codes.get(u.email)));
        codes.put(u.email, code);
        System.out.println("Reset code for " + u.email + ": " + code);
        return ok("A code was sent to your email", null);
    }

    private Object checkCode(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null || !r.p("code").equals(codes.get(u.email))) return fail("Wrong code");
        return ok("Code accepted", user(u));
    }

    private Object resetPassword(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null) return fail("No account uses this email");
        if (r.p("password").isEmpty() || !r.p("password").equals(r.p("password_confirmation")))
            return fail("Passwords do not match");
        u.password = r.p("password");
        codes.remove(u.email);
        return ok("Password changed", user(u));
    }

    private Object updateProfile(Req r, User me) {
        User other = byEmail(r.p("email"));
        if (other != null && other != me) return fail("This email is already taken");
        if (!r.p("password").isEmpty() && !r.p("old_password").equals(me.password)) return fail("The current password is wrong");
        if (!r.p("password").isEmpty()) me.password = r.p("password");
        if (!r.p("mobile").isEmpty()) me.mobile = r.p("mobile");
        if (!r.p("email").isEmpty()) me.email = r.p("email");
        if (!r.p("name").isEmpty()) me.name = r.p("name");
        return ok("Profile updated", user(me));
    }

    private Object cities(Req r) {
        for (JsonElement c : seed.getAsJsonArray("countries"))
            if (c.getAsJsonObject().get("id").getAsString().equals(r.seg(1)))
                return ok(null, list(c.getAsJsonObject().getAsJsonArray("cities"), "id", "name"));
        return ok(null, List.of());
    }

    // ---- categories and ads

    private Object categories(Req r, Predicate<Cat> which) {
        return ok(null, cats.values().stream().filter(which).map(c -> m("id", c.id, "name", c.name, "parent_id", c.parentId,
                "image", r.base + "images/category_" + c.id + ".png", "car_option", c.car)).collect(Collectors.toList()));
    }

    private Object addProduct(Req r, User me) {
        if (r.p("title").isEmpty() || r.p("detail").isEmpty() || any(r.p("city_id")) || any(r.p("grand_id")))
            return fail("Title, details, place and section are required");
        Ad a = new Ad();
        a.id = ++seq;
        a.userId = me.id;
        a.time = now();
        a.f.putAll(r.params);
        for (Req.Part p : r.files) a.images.add(upload(p));
        ads.put(a.id, a);
        for (User u : users.values())
            if (u.following.contains(me.id)) notify(u, me.name + " added a new ad: " + a.g("title"), "product", a.id);
        return ok("Your ad was added", null);
    }

    /** Keeps an uploaded file; returns the name it is served under at images/NAME. */
    private String upload(Req.Part p) {
        String lower = p.filename.toLowerCase();
        boolean png = lower.endsWith(".png") || (p.bytes.length > 3 && p.bytes[1] == 'P' && p.bytes[2] == 'N' && p.bytes[3] == 'G');
        String name = "upload_" + (++seq) + (png ? ".png" : ".jpg");
        uploads.put(name, p.bytes);
        return name;
    }

    /** A list answer of ads, newest first (advanced_search with lat and lng: nearest first); with a path it is paged by ?page=N and links.next calls the next page. */
    private Object ads(Req r, User me, Predicate<Ad> which, String path) {
        List<Ad> all = ads.values().stream().filter(which)
                .sorted(Comparator.comparingLong((Ad a) -> a.time).reversed()).collect(Collectors.toList());
        if ("advanced_search".equals(path) && !Double.isNaN(dbl(r.p("lat")) + dbl(r.p("lng"))))
            all.sort(Comparator.comparingDouble(a -> Math.hypot(place(a, "lat") - dbl(r.p("lat")), place(a, "lng") - dbl(r.p("lng")))));
        int page = Math.max(1, num(r.p("page"))), from = path == null ? 0 : Math.min(all.size(), (page - 1) * PAGE);
        int to = path == null ? all.size() : Math.min(all.size(), from + PAGE);
        Map<String, Object> out = ok(null, all.subList(from, to).stream().map(a -> ad(a, me, r.base)).collect(Collectors.toList()));
        out.put("links", m("next", to < all.size() ? r.base + path + "?page=" + (page + 1) : null));
        out.put("messages", me != null && !me.unreadRooms.isEmpty());
        out.put("notification", me != null && me.unreadNotice);
        return out;
    }

    /** The ad's lat or lng as posted, or else its owner's. */
    private double place(Ad a, String key) {
        User o = users.get(a.userId);
        return dbl(a.g(key).isEmpty() ? (key.equals("lat") ? o.lat : o.lng) : a.g(key));
    }

    /** One ad as NewestAdsModel.Datum reads it; is_favorite is for the caller me (null when none). */
    private Map<String, Object> ad(Ad a, User me, String base) {
        User owner = users.get(a.userId);
        Cat grand = cats.get(num(a.g("grand_id"))), parent = cats.get(num(a.g("parent_id")));
        // The ad's section (parent) is its category, so similar_product finds the other ads of that section.
        int category = num(a.g("parent_id")) != 0 ? num(a.g("parent_id")) : num(a.g("grand_id"));
        Map<String, Object> d = m("id", a.id, "title", a.g("title"), "detail", a.g("detail"), "ago", ago(a.time),
                "user_id", a.userId, "user_name", owner.name, "user_mobile", owner.mobile,
                "city_name", places.getOrDefault(num(a.g("city_id")), ""), "mobile", a.g("mobile"), "hide_mobile", a.g("hide_mobile"),
                "category_id", category, "category_car_option", grand == null ? "false" : grand.car);
        for (String k : new String[]{"ad_type", "year", "car_status", "fetis", "fuel", "double", "km"}) d.put(k, a.g(k));
        d.put("is_favorite", me != null && me.favourites.contains(a.id));
        d.put("image", a.images.stream().map(n -> m("image", base + "images/" + n)).collect(Collectors.toList()));
        d.put("words_search", parent == null ? List.of() : List.of(m("id", parent.id, "name", parent.name, "parent_id", parent.parentId)));
        d.put("comments", a.comments.stream().map(c -> m("id", c.id, "user_name", users.get(c.userId).name, "body", c.body,
                "created_at", date(c.time))).collect(Collectors.toList()));
        return d;
    }

    private Object ownAd(Req r, User me, Consumer<Ad> work, String text) {
        Ad a = ads.get(num(r.seg(1)));
        if (a == null) return fail("This ad no longer exists");
        if (a.userId != me.id) return fail("Only the owner of this ad can do that");
        work.accept(a);
        return done(text);
    }

    /** Adds product_id to the caller's set, or takes it out when it is already there. */
    private Object toggle(Req r, Set<Integer> set, String added, String removed) {
        int id = num(r.p("product_id"));
        if (!ads.containsKey(id)) return fail("This ad no longer exists");
        if (set.remove(id)) return done(removed);
        set.add(id);
        return done(added);
    }

    private Object spam(Req r, User me) {
        boolean found = r.p("type").equals("comment")
                ? ads.values().stream().anyMatch(a -> a.comments.stream().anyMatch(c -> c.id == num(r.p("comment_id"))))
                : ads.containsKey(num(r.p("product_id")));
        if (!found) return fail("Nothing to report");
        keep("spam", r, me);
        return done("Thank you, your report was received");
    }

    private Object addComment(Req r, User me) {
        Ad a = ads.get(num(r.p("product_id")));
        if (a == null || r.p("body").isEmpty()) return m("value", "false", "msg", "Write a comment on an existing ad", "data", null);
        Comment c = new Comment();
        c.id = ++seq;
        c.userId = me.id;
        c.body = r.p("body");
        c.time = now();
        a.comments.add(c);
        for (User u : users.values())
            if (u != me && (u.id == a.userId || u.followedAds.contains(a.id)))
                notify(u, me.name + " commented on " + a.g("title"), "comment", a.id);
        return m("value", "true", "msg", "Comment added", "data", ad(a, me, r.base));
    }

    // ---- people

    private Object profile(Req r, User me) {
        User u = users.get(num(r.seg(1)));
        if (u == null) return fail("No such user");
        List<Map<String, Object>> products = ads.values().stream().filter(a -> a.userId == u.id)
                .sorted(Comparator.comparingLong((Ad a) -> a.time).reversed()).map(a -> ad(a, me, r.base)).collect(Collectors.toList());
        return ok(null, m("name", u.name, "created_at", u.createdAt, "follow_status", String.valueOf(me.following.contains(u.id)),
                "products", products));
    }

    private Object follow(Req r, User me) {
        User u = users.get(num(r.p("user_id")));
        if (u == null || u == me) return fail("You cannot follow this user");
        if (me.following.remove(u.id)) return done("You unfollowed " + u.name);
        me.following.add(u.id);
        return done("You follow " + u.name);
    }

    private Object rate(Req r, User me) {
        User u = users.get(num(r.p("rated_id")));
        if (u == null || u == me) return fail("You cannot rate this user");
        keep("rating", r, me);
        return done("Thank you for your rating");
    }

    private Object blackList(Req r) {
        String q = r.p("search").trim();
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("black_list")) {
            JsonObject o = e.getAsJsonObject();
            if (q.equals(o.get("mobile").getAsString()) || q.equals(o.get("account_number").getAsString()))
                rows.add(m("name", o.get("name").getAsString()));
        }
        return ok(null, rows);
    }

    // ---- messages and notifications

    private Object myRooms(User me) {
        return ok(null, rooms.stream().filter(x -> (x.a == me.id || x.b == me.id) && !x.msgs.isEmpty())
                .sorted(Comparator.comparingLong((Room x) -> x.time).reversed()).map(x -> {
                    User other = users.get(x.a == me.id ? x.b : x.a);
                    return m("user_id", other.id, "user_name", other.name, "last_message", x.msgs.get(x.msgs.size() - 1)[1]);
                }).collect(Collectors.toList()));
    }

    private Object checkRoom(Req r, User me) {
        User other = users.get(num(r.p("user_id")));
        if (other == null || other == me) return fail("You cannot message this user");
        return room(roomOf(me, other), me);
    }

    private Object message(Req r, User me) {
        Room x = rooms.stream().filter(k -> k.id == num(r.p("room_id")) && (k.a == me.id || k.b == me.id)).findFirst().orElse(null);
        User other = x != null ? users.get(x.a == me.id ? x.b : x.a) : users.get(num(r.p("receiver_id")));
        if (other == null || other == me) return fail("You cannot message this user");
        if (r.p("body").isEmpty()) return fail("Write a message");
        if (x == null) x = roomOf(me, other);
        x.msgs.add(new Object[]{me.id, r.p("body")});
        x.time = now();
        other.unreadRooms.add(x.id);
        // The app opens the ad of every notification whose type is not "admin"; a message has no ad.
        notify(other, me.name + " sent you a message: " + r.p("body"), "admin", 0);
        return room(x, me);
    }

    private Room roomOf(User me, User other) {
        for (Room x : rooms) if ((x.a == me.id && x.b == other.id) || (x.a == other.id && x.b == me.id)) return x;
        Room x = new Room();
        x.id = ++seq;
        x.a = me.id;
        x.b = other.id;
        x.time = now();
        rooms.add(x);
        return x;
    }

    /** The room's messages as MessagesDetailsModel reads them; reading them clears the reader's unread mark. */
    private Object room(Room x, User me) {
        me.unreadRooms.remove(x.id);
        return m("value", true, "msg", null, "room_id", x.id,
                "data", x.msgs.stream().map(k -> m("sender_id", k[0], "body", k[1])).collect(Collectors.toList()));
    }

    private void notify(User to, String body, String type, int adId) {
        Notice n = new Notice();
        n.userId = to.id;
        n.body = body;
        n.type = type;
        n.adId = adId;
        n.time = now();
        notices.add(n);
        to.unreadNotice = true;
    }

    private Object notifications(Req r, User me) {
        me.unreadNotice = false;
        List<Object> rows = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.userId == me.id) rows.add(m("body", n.body, "created_at", date(n.time), "type", n.type,
                    "product", ads.containsKey(n.adId) ? ad(ads.get(n.adId), me, r.base) : null));
        }
        return ok(null, rows);
    }

    // ---- pages and paid services

    private Object pages(Req r) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return ok(null, pages.has(r.p("flag")) ? list(pages.getAsJsonArray(r.p("flag")), "title", "body") : List.of());
    }

    private Object licence(Req r) {
        if (r.files.isEmpty()) return fail("Attach the document");
        keep("licence", r, null);
        return ok("Your document was received", null);
    }

    private Object payment(String kind, Req r, User me, String text) {
        boolean bank = false;
        for (JsonElement b : seed.getAsJsonArray("banks")) bank |= b.getAsJsonObject().get("id").getAsString().equals(r.p("bank_id"));
        if (!bank) return fail("Choose a bank");
        if (kind.equals("subscription") && r.files.isEmpty()) return fail("Attach the transfer image");
        keep(kind, r, me);
        return done(text);
    }

    private Object commission(Req r) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("amount").trim());
        } catch (NumberFormatException e) {
            return fail("Enter a valid amount");
        }
        BigDecimal c = amount.multiply(seed.get("commission_rate").getAsBigDecimal()).divide(BigDecimal.valueOf(100));
        return ok("Commission calculated", c.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    /** Keeps one request's fields (and its files, by served name) as a row of kind. */
    private void keep(String kind, Req r, User me) {
        Map<String, String> row = new HashMap<>(r.params);
        row.put("kind", kind);
        if (me != null) row.put("user_id", String.valueOf(me.id));
        for (Req.Part p : r.files) row.put(p.name, upload(p));
        kept.add(row);
    }

    // ---- helpers

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private static Map<String, Object> user(User u) {
        return m("id", u.id, "name", u.name, "email", u.email, "mobile", u.mobile, "city_id", u.cityId,
                "lat", u.lat, "lng", u.lng, "token", u.token);
    }

    private static List<Object> list(JsonArray rows, String... keys) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : rows) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : keys) {
                JsonElement v = e.getAsJsonObject().get(k);
                row.put(k, v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
            }
            out.add(row);
        }
        return out;
    }

    private boolean inCategory(Ad a, String id) {
        return id.equals(a.g("grand_id")) || id.equals(a.g("parent_id")) || id.equals(a.g("child_id"));
    }

    /** "", "0" and no value at all mean "any". */
    private static boolean any(String v) {
        return v.isEmpty() || v.equals("0");
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Wall-clock time; read through Instant so that a host that fakes System's clock leaves it alone. */
    private static long now() {
        return Instant.now().toEpochMilli();
    }

    private static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    private static String ago(long t) {
        long s = Math.max(0, (now() - t) / 1000);
        if (s < 60) return "just now";
        long n = s < 3600 ? s / 60 : s < 86400 ? s / 3600 : s / 86400;
        return n + (s < 3600 ? " minute" : s < 86400 ? " hour" : " day") + (n == 1 ? "" : "s") + " ago";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return m("value", true, "msg", msg, "data", data);
    }

    /** For answers whose data is the text the app shows on success. */
    private static Map<String, Object> done(String text) {
        return ok(text, text);
    }

    static Map<String, Object> fail(String msg) {
        return m("value", false, "msg", msg, "data", null);
    }
}
