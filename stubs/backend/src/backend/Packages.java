package backend;

import static backend.EnvironmentServer.html;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): packages. The app searches no package through the
 * server's API: its packages link and form (shown while the site offers packages) open the server's results page,
 * {@code /packages/NAME-DESTINATION/START/END/DURATION/ADULTS/CHILD,CHILD,CHILD/ORIGIN}, in a web view. That page is
 * answered plainly from its path: the destination (named from data.json's places when it is one of them), the
 * dates or the stay's length, the travelers and the origin.
 */
final class Packages {

    private Packages() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/packages/([^/]+)-([^/-]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)",
                Packages::resultsPage);
    }

    private static EnvironmentServer.Answer resultsPage(EnvironmentServer.Request request) {
        String destination = name(request.part(2), request.part(1));
        String origin = name(request.part(8), request.part(8));
        StringBuilder page = new StringBuilder("<html><head><title>Packages to ").append(html(destination))
                .append("</title></head><body><h1>Packages to ").append(html(destination)).append("</h1>")
                .append("<p>From ").append(html(origin)).append("</p><p>").append(html(dates(request.part(3),
                        request.part(4), request.part(5)))).append("</p><p>").append(html(travelers(request.part(6),
                        request.part(7)))).append("</p>");
        String filters = request.param("fs", null);
        if (filters != null) {
            page.append("<p>Filters: ").append(html(filters)).append("</p>");
        }
        return EnvironmentServer.Answer.text("text/html; charset=utf-8", page.append("</body></html>").toString());
    }

    /** The place's name in data.json (by id, city id or code), else the name that the path gives. */
    private static String name(String code, String otherwise) {
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            String id = place.get("id").getAsString();
            if (id.equalsIgnoreCase(code) || id.equalsIgnoreCase("c" + code)
                    || (place.has("code") && place.get("code").getAsString().equalsIgnoreCase(code))) {
                return place.get("name").getAsString();
            }
        }
        return otherwise;
    }

    /** The dates, and the stay's length in nights when it is flexible within them. */
    private static String dates(String start, String end, String duration) {
        try {
            String dates = LocalDate.parse(start) + " to " + LocalDate.parse(end);
            String[] nights = duration.split(",");
            if (nights.length == 2 && !nights[0].startsWith("-")) {
                return dates + ", staying " + nights[0] + (nights[0].equals(nights[1]) ? "" : " to " + nights[1])
                        + " nights";
            }
            return dates;
        } catch (DateTimeParseException e) {
            return "Any dates";
        }
    }

    private static String travelers(String adults, String children) {
        List<String> ages = new ArrayList<>();
        for (String age : children.split(",")) {
            if (!age.isEmpty() && !"0".equals(age) && !"null".equals(age)) {
                ages.add(age);
            }
        }
        String travelers = adults + ("1".equals(adults) ? " adult" : " adults");
        return ages.isEmpty() ? travelers : travelers + ", children aged " + String.join(", ", ages);
    }
}
