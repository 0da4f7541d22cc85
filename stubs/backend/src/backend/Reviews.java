package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SplittableRandom;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): a stay's reviews (GET /i/api/reviews/v1), as its
 * details ask for them. A stay has as many reviews as its review count in the stays answers (Stays.userRating), each
 * made from the stay's id and its index: a score around the stay's score, its month (up to a few years before the
 * "latest" day), its author, traveller type and booking site, and its texts put together from the short parts of the
 * "reviews" section of data.json. They are sorted as asked (sortType: most recent, oldest, highest or lowest score
 * first) and paged (pageNum, pageSize), in buckets: all of them, then those of each traveller type; with the scores by
 * category and the sorts that the app may ask. A stay that the id doesn't name answers 404.
 */
final class Reviews {

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);

    private Reviews() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/i/api/reviews/v1", Reviews::reviews);
    }

    /** A review of a stay: what the stay's id and the review's index make of it. */
    private static final class Review {
        int index;
        LocalDate date;
        double score;
        String traveler;
        JsonObject json;
    }

    private static EnvironmentServer.Answer reviews(EnvironmentServer.Request request) {
        String stayId = request.param("hid", "");
        JsonObject rating = Stays.userRating(stayId);
        if (rating == null) {
            return EnvironmentServer.Answer.status(404, null);
        }
        JsonObject settings = settings();
        List<Review> reviews = reviewsOf(stayId, rating.get("rating").getAsDouble(), rating.get("reviewCount").getAsInt());

        JsonObject sort = null;
        for (JsonElement element : settings.getAsJsonArray("sorts")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(request.param("sortType", "recent"))) {
                sort = element.getAsJsonObject();
            }
        }
        if (sort == null) {
            sort = settings.getAsJsonArray("sorts").get(0).getAsJsonObject();
        }
        Comparator<Review> newest = Comparator.comparing((Review review) -> review.date).reversed();
        switch (sort.get("code").getAsString()) {
            case "oldest":
                reviews.sort(Comparator.comparing((Review review) -> review.date).thenComparingInt(review -> review.index));
                break;
            case "scoreDesc":
                reviews.sort(Comparator.comparingDouble((Review review) -> -review.score).thenComparing(newest)
                        .thenComparingInt(review -> review.index));
                break;
            case "scoreAsc":
                reviews.sort(Comparator.comparingDouble((Review review) -> review.score).thenComparing(newest)
                        .thenComparingInt(review -> review.index));
                break;
            default:
                reviews.sort(newest.thenComparingInt(review -> review.index));
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNum", "1")));
        int size = Math.max(1, Integer.parseInt(request.param("pageSize", "10")));

        // The first bucket holds all the reviews (the app's unfiltered "none"), the next ones each traveller type's.
        JsonArray buckets = new JsonArray();
        buckets.add(bucket("none", settings.get("all").getAsString(), reviews, page, size));
        for (JsonElement element : settings.getAsJsonArray("travelers")) {
            String code = element.getAsJsonObject().get("code").getAsString();
            List<Review> ofType = new ArrayList<>();
            for (Review review : reviews) {
                if (review.traveler.equals(code)) {
                    ofType.add(review);
                }
            }
            if (!ofType.isEmpty()) {
                buckets.add(bucket(code, element.getAsJsonObject().get("name").getAsString(), ofType, page, size));
            }
        }

        JsonObject answer = new JsonObject();
        answer.add("scoresByType", scoresByType(stayId, rating.get("rating").getAsDouble(), reviews.size()));
        answer.add("currentSort", option(sort));
        JsonArray sorts = new JsonArray();
        for (JsonElement element : settings.getAsJsonArray("sorts")) {
            sorts.add(option(element.getAsJsonObject()));
        }
        answer.add("availableSorts", sorts);
        answer.add("buckets", buckets);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The stay's reviews in the order of their index. */
    private static List<Review> reviewsOf(String stayId, double stayScore, int count) {
        JsonObject settings = settings();
        JsonArray travelers = settings.getAsJsonArray("travelers");
        JsonArray authors = settings.getAsJsonArray("authors");
        JsonArray sites = Data.get("stays").getAsJsonObject().getAsJsonArray("providers");
        LocalDate latest = LocalDate.parse(settings.get("latest").getAsString());
        int days = settings.get("years").getAsInt() * 365;
        double spread = settings.get("spread").getAsDouble();

        List<Review> reviews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SplittableRandom random = new SplittableRandom(Stays.seed("review/" + stayId + "/" + i));
            Review review = new Review();
            review.index = i;
            review.date = latest.minusDays(random.nextInt(days));
            review.score = Math.round(Math.max(1, Math.min(10, stayScore + random.nextGaussian() * spread)) * 10) / 10.0;
            review.traveler = travelers.get(random.nextInt(travelers.size())).getAsJsonObject().get("code").getAsString();

            JsonObject json = new JsonObject();
            json.addProperty("localizedMonthYear", MONTH.format(review.date));
            json.addProperty("score", review.score);
            json.addProperty("localizedScore", String.format(Locale.US, "%.1f", review.score));
            json.addProperty("localizedRatingCategory", Stays.ratingLabel(review.score));
            // The higher the score, the more the review praises and the less it finds fault.
            JsonArray things = settings.getAsJsonArray("things");
            int first = random.nextInt(things.size());
            if (review.score >= 5) {
                String praise = said(things.get(first).getAsJsonObject(), "good", random);
                if (review.score >= 8.5) {
                    int second = (first + 1 + random.nextInt(things.size() - 1)) % things.size();
                    praise += ", and " + said(things.get(second).getAsJsonObject(), "good", random);
                }
                json.addProperty("positiveComment", upperFirst(praise) + ".");
            }
            if (review.score < 6 || (review.score < 9 && random.nextInt(10) < 9 - review.score)) {
                int other = review.score >= 5 ? (first + 1 + random.nextInt(things.size() - 1)) % things.size() : first;
                json.addProperty("negativeComment", upperFirst(said(things.get(other).getAsJsonObject(), "bad", random)) + ".");
            }
            if (random.nextBoolean() || !json.has("positiveComment") && !json.has("negativeComment")) {
                JsonArray closings = settings.getAsJsonObject("closings").getAsJsonArray(review.score >= 7 ? "good" : "bad");
                json.addProperty("genericComment", closings.get(random.nextInt(closings.size())).getAsString());
            }
            json.addProperty("author", authors.get(random.nextInt(authors.size())).getAsString());
            json.addProperty("siteName", sites.get(random.nextInt(sites.size())).getAsJsonObject().get("name").getAsString());
            json.addProperty("internal", false);
            review.json = json;
            reviews.add(review);
        }
        return reviews;
    }

    /** A thing of the stay and what the reviewer says of it, good or bad ("the staff was friendly and helpful"). */
    private static String said(JsonObject thing, String what, SplittableRandom random) {
        JsonArray said = thing.getAsJsonArray(what);
        return thing.get("name").getAsString() + " " + said.get(random.nextInt(said.size())).getAsString();
    }

    private static String upperFirst(String text) {
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** A bucket of reviews: the traveller type, its reviews' count and the asked page of them. */
    private static JsonObject bucket(String code, String name, List<Review> reviews, int page, int size) {
        JsonObject type = new JsonObject();
        type.addProperty("code", code);
        type.addProperty("localizedName", name);
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(reviews.size(), page * size); i++) {
            shown.add(reviews.get(i).json);
        }
        JsonObject bucket = new JsonObject();
        bucket.addProperty("reviewCount", reviews.size());
        bucket.add("reviewerType", type);
        bucket.add("reviews", shown);
        return bucket;
    }

    /** The scores by category: each a little above or below the stay's score, for the stay and the category. */
    private static JsonArray scoresByType(String stayId, double stayScore, int count) {
        JsonArray scores = new JsonArray();
        for (JsonElement element : settings().getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            SplittableRandom random = new SplittableRandom(Stays.seed("review/" + stayId + "/" + category.get("code").getAsString()));
            double score = Math.round(Math.max(1, Math.min(10, stayScore + (random.nextInt(13) - 6) / 10.0)) * 10) / 10.0;
            JsonObject type = new JsonObject();
            type.addProperty("code", category.get("code").getAsString());
            type.addProperty("localizedName", category.get("name").getAsString());
            JsonObject item = new JsonObject();
            item.add("type", type);
            item.addProperty("score", score);
            item.addProperty("localizedScore", String.format(Locale.US, "%.1f", score));
            item.addProperty("count", count);
            scores.add(item);
        }
        return scores;
    }

    private static JsonObject option(JsonObject sort) {
        JsonObject option = new JsonObject();
        option.addProperty("code", sort.get("code").getAsString());
        option.addProperty("localizedName", sort.get("name").getAsString());
        return option;
    }

    /** The stand-in's settings for reviews: the "reviews" section of data.json. */
    private static JsonObject settings() {
        return Data.get("reviews").getAsJsonObject();
    }
}
