/*
 * Runs a Python server script as a child process for the length of a test. The script serves a
 * temporary copy of a JSON data file, and the server's address is written into the default
 * SharedPreferences under Repository.PORTAL_URL. While the server runs, tests append items to the
 * copy through add. close stops the process and deletes the copy, so callers use
 * try-with-resources or an @After method.
 */
package jp.cyvetro.studentportalplus;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import jp.cyvetro.studentportalplus.data.Repository;

/**
 * Starts the portal stand-in of stubs/portal on a free loopback port, on a copy of its data file,
 * and points the app's portal setting at it.
 */
public final class PortalStandIn implements AutoCloseable {
    private final File data;
    private final Process process;

    public PortalStandIn(Context context) throws IOException {
        // The copy lets add change the data without touching the file under stubs/portal.
        data = File.createTempFile("portal", ".json");
        Files.copy(new File("stubs/portal/portal.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Port argument 0 lets the script choose a free port. stderr is merged into stdout, so a
        // startup failure shows up in the first line read below.
        process = new ProcessBuilder("python3", "stubs/portal/server.py", "0", data.getPath())
                .redirectErrorStream(true).start();
        // Blocks until the script prints its first line. The port is whatever follows the
        // 13-character prefix "listening on ", so a line "listening on 8080" gives an address
        // ending in :8080/.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("listening on ")) throw new IOException("stand-in failed: " + line);
        // commit writes synchronously, so the address is in place before the constructor returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Repository.PORTAL_URL, "http://127.0.0.1:" + line.substring(13) + "/").commit();
    }

    /** Adds an item to one of the data file's lists, as the portal would publish it. */
    public void add(String list, String item) throws IOException, JSONException {
        // Each call reads, appends to and rewrites the whole file. getJSONArray throws
        // JSONException when the named list is missing, and the item string must itself be a JSON
        // object.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        json.getJSONArray(list).put(new JSONObject(item));
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        process.destroy();
        data.delete();
    }
}
