/*
 * Checks Modrinth for a newer release of the mod. fetch builds a version query filtered by loader
 * and game version and sends it with 10 second connect and request timeouts. It scans the returned
 * array for entries whose version_type is release and keeps the one that compare ranks highest
 * above the installed number. Any failure, any status other than 200, or no newer release gives an
 * empty Optional; a found release comes with its modrinth.com page URI.
 */
package evvomex.thesift.client.update;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Asks Modrinth's v2 API (base address: system property the_sift.modrinthApi) for the mod's versions. */
public final class ModrinthUpdates {
    /**
     * A single shared client; Redirect.NORMAL follows redirects except from https to http.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).followRedirects(HttpClient.Redirect.NORMAL).build();

    private ModrinthUpdates() {}

    public record Update(String version, URI page) {}

    /** The newest release for this game version and loader newer than installed. */
    public static Optional<Update> fetch(String game, String loader, String installed) {
        try {
            // The base is concatenated as given, so it must not end with a slash.
            String base = System.getProperty("the_sift.modrinthApi", "https://api.modrinth.com/v2");
            URI uri = URI.create(base + "/project/the_sift/version?loaders=" + filter(loader) + "&game_versions=" + filter(game));
            HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(10))
                    .header("User-Agent", "evvomex/the_sift/" + installed + " (update check; Minecraft " + game + ", " + loader + ")").build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) return Optional.empty();
            // Starting from installed means that only a strictly newer number replaces it; equal
            // or older entries are skipped.
            String newest = installed;
            for (JsonElement element : JsonParser.parseString(response.body()).getAsJsonArray()) {
                JsonObject version = element.getAsJsonObject();
                // Entries with no version_type, or with any type other than release, are skipped.
                if (!version.has("version_type") || !version.get("version_type").getAsString().equals("release")) continue;
                String number = version.get("version_number").getAsString();
                if (compare(number, newest) > 0) newest = number;
            }
            // Plain string equality works here because newest changes only when an entry compares
            // strictly greater.
            return newest.equals(installed) ? Optional.empty()
                    : Optional.of(new Update(newest, new URI("https", "modrinth.com", "/mod/the_sift/version/" + newest, null)));
        } catch (Exception e) {
            // The catch restores the interrupt flag it swallowed. Every other error, including
            // malformed JSON or a missing version_number, also gives an empty result.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            return Optional.empty();
        }
    }

    /**
     * Each filter is a one-element JSON array, URL-encoded; for example, neoforge becomes
     * %5B%22neoforge%22%5D.
     */
    private static String filter(String value) { return URLEncoder.encode(new Gson().toJson(List.of(value)), StandardCharsets.UTF_8); }

    /** Compares version numbers, ignoring '+' build metadata; with equal numbers a '-' pre-release is older. */
    static int compare(String a, String b) {
        // Build metadata after '+' is dropped first. The split at the first '-' then gives a
        // numeric part and, if present, a pre-release part.
        String[] left = a.replaceAll("\\+.*", "").split("-", 2), right = b.replaceAll("\\+.*", "").split("-", 2);
        // Missing positions count as 0, so 1.2 and 1.2.0 compare equal.
        int[] x = numbers(left[0]), y = numbers(right[0]);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) return c;
        }
        // Equal numbers are decided by the pre-release part: the side that has one is older, so
        // 1.2.0-beta against 1.2.0 gives -1. Two pre-releases compare equal.
        return Integer.compare(right.length, left.length);
    }

    private static int[] numbers(String version) {
        // Every non-digit run is a separator; for example, v1.10.3 gives [1, 10, 3]. A digit run
        // beyond int range makes parseInt throw, which fetch turns into an empty result.
        return Arrays.stream(version.split("\\D+")).filter(part -> !part.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }
}
