package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the environment service's list of the brand's
 * servers, which names this machine (the host that the app asked) as the one server, for each site of the data file.
 */
final class Sites {

    private Sites() {
    }

    static EnvironmentServer.Answer brands(EnvironmentServer.Request request) {
        String host = request.header("Host");
        JsonArray brands = new JsonArray();
        for (JsonElement site : Data.list("sites")) {
            JsonObject brand = new JsonObject();
            brand.addProperty("name", request.param("parentBrand", ""));
            brand.addProperty("cc", site.getAsJsonObject().get("cc").getAsString());
            brand.addProperty("lc", site.getAsJsonObject().get("lc").getAsString());
            brand.addProperty("hostName", host == null ? "localhost" : host.replaceFirst(":443$", ""));
            brands.add(brand);
        }
        JsonObject answer = new JsonObject();
        answer.add("brands", brands);
        return EnvironmentServer.Answer.json(answer);
    }
}
