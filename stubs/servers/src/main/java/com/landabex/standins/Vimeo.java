// Stands in for Vimeo as the app's vimeo/VideoExtractServiceImpl calls it: the API's
// GET /videos/{id}?fields=play,pictures,duration (with "Authorization: bearer <token>", the token being the
// gateway permission KEY_VIMEO_API_ACCESS_TOKEN) and the player's GET /video/{id}/config; the video files and
// pictures they link to are served here too. The app names api.vimeo.com / player.vimeo.com, so a run points
// that service's OkHttpClient (a constructor parameter) at this stand-in.
package com.landabex.standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Vimeo {

    record Video(String id, String title, int durationSeconds) {
    }

    /** The renditions every video is transcoded to (width x height). */
    private static final int[][] RENDITIONS = {{640, 360}, {960, 540}, {1280, 720}};
    private static final int[] PICTURE_WIDTHS = {200, 640, 1280};

    private final StandIns config;
    private final Map<String, Video> videos = new ConcurrentHashMap<>();
    private final Http.Server server;

    Vimeo(StandIns config) throws IOException {
        this.config = config;
        add(new Video("100000001", "Introduction to trading", 95));
        add(new Video("100000002", "How to place an order", 140));
        add(new Video("100000003", "Stop loss and take profit", 180));
        add(new Video("100000004", "Reading a chart", 210));
        server = new Http.Server("vimeo", config.host, config.vimeoPort)
                .route("GET", "/videos/([0-9]+)", this::apiVideo)
                .route("GET", "/video/([0-9]+)/config", this::playerConfig)
                .route("GET", "/files/([0-9]+)/([0-9]+)\\.mp4", this::file)
                .route("GET", "/hls/([0-9]+)/master\\.m3u8", this::playlist)
                .route("GET", "/pictures/([0-9]+)_([0-9]+)\\.png", this::picture)
                .route("POST", "/stand-in/videos", this::addVideo);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    List<Video> videos() {
        return List.copyOf(videos.values());
    }

    private void add(Video video) {
        videos.put(video.id(), video);
    }

    private Http.Reply apiVideo(Http.Request r) {
        String authorization = r.header("Authorization");
        if (authorization == null || !authorization.equalsIgnoreCase("bearer " + config.vimeoToken)) {
            return Http.Reply.json(401, Map.of("error", "You must provide a valid authenticated access token."));
        }
        Video video = videos.get(r.path(1));
        if (video == null) {
            return Http.Reply.json(404, Map.of("error", "The requested video couldn't be found."));
        }
        String fields = r.query("fields");
        // Without a fields parameter this stub answers with only play, pictures and duration,
        // unlike Vimeo's API, which then returns the full video representation.
        List<String> wanted = fields == null ? List.of("play", "pictures", "duration") : Arrays.asList(fields.split(","));
        JsonObject body = new JsonObject();
        if (wanted.contains("play")) {
            JsonArray progressive = new JsonArray();
            for (int[] rendition : RENDITIONS) {
                JsonObject file = new JsonObject();
                file.addProperty("link", fileUrl(video, rendition[1]));
                file.addProperty("width", rendition[0]);
                file.addProperty("height", rendition[1]);
                progressive.add(file);
            }
            JsonObject play = new JsonObject();
            play.add("progressive", progressive);
            body.add("play", play);
        }
        if (wanted.contains("pictures")) {
            JsonArray sizes = new JsonArray();
            for (int width : PICTURE_WIDTHS) {
                JsonObject size = new JsonObject();
                size.addProperty("link", pictureUrl(video, width));
                size.addProperty("width", width);
                size.addProperty("height", width * 9 / 16);
                sizes.add(size);
            }
            JsonObject pictures = new JsonObject();
            pictures.add("sizes", sizes);
            body.add("pictures", pictures);
        }
        if (wanted.contains("duration")) {
            body.addProperty("duration", video.durationSeconds());
        }
        return Http.Reply.json(body);
    }

    private Http.Reply playerConfig(Http.Request r) {
        Video video = videos.get(r.path(1));
        if (video == null) {
            return Http.Reply.json(404, Map.of("message", "Sorry, this video does not exist."));
        }
        JsonArray progressive = new JsonArray();
        for (int[] rendition : RENDITIONS) {
            JsonObject file = new JsonObject();
            file.addProperty("width", rendition[0]);
            file.addProperty("height", rendition[1]);
            file.addProperty("url", fileUrl(video, rendition[1]));
            progressive.add(file);
        }
        JsonObject cdn = new JsonObject();
        cdn.addProperty("url", config.vimeoUrl() + "hls/" + video.id() + "/master.m3u8");
        JsonObject cdns = new JsonObject();
        cdns.add("stand-in", cdn);
        JsonObject hls = new JsonObject();
        hls.add("cdns", cdns);
        JsonObject files = new JsonObject();
        files.add("progressive", progressive);
        files.add("hls", hls);
        JsonObject request = new JsonObject();
        request.add("files", files);
        JsonObject thumbs = new JsonObject();
        thumbs.addProperty("base", pictureUrl(video, 640));
        JsonObject info = new JsonObject();
        info.add("thumbs", thumbs);
        info.addProperty("id", video.id());
        info.addProperty("duration", video.durationSeconds());
        info.addProperty("title", video.title());
        JsonObject body = new JsonObject();
        body.add("request", request);
        body.add("video", info);
        return Http.Reply.json(body);
    }

    /**
     * A video file: an ISO-BMFF "ftyp" box followed by a free box naming the video, so a player sees an MP4
     * header; it holds no media samples.
     */
    private Http.Reply file(Http.Request r) {
        Video video = videos.get(r.path(1));
        if (video == null) {
            return Http.Reply.empty(404);
        }
        byte[] note = (video.title() + " " + r.path(2) + "p").getBytes(StandardCharsets.UTF_8);
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        byte[] out = new byte[ftyp.length + 8 + note.length];
        System.arraycopy(ftyp, 0, out, 0, ftyp.length);
        int size = 8 + note.length;
        out[ftyp.length] = (byte) (size >>> 24);
        out[ftyp.length + 1] = (byte) (size >>> 16);
        out[ftyp.length + 2] = (byte) (size >>> 8);
        out[ftyp.length + 3] = (byte) size;
        out[ftyp.length + 4] = 'f';
        out[ftyp.length + 5] = 'r';
        out[ftyp.length + 6] = 'e';
        out[ftyp.length + 7] = 'e';
        System.arraycopy(note, 0, out, ftyp.length + 8, note.length);
        return Http.Reply.bytes(out, "video/mp4");
    }

    private Http.Reply playlist(Http.Request r) {
        Video video = videos.get(r.path(1));
        if (video == null) {
            return Http.Reply.empty(404);
        }
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n");
        for (int[] rendition : RENDITIONS) {
            m3u8.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(rendition[1] * 4000)
                    .append(",RESOLUTION=").append(rendition[0]).append('x').append(rendition[1]).append('\n')
                    .append(fileUrl(video, rendition[1])).append('\n');
        }
        return Http.Reply.bytes(m3u8.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
    }

    private Http.Reply picture(Http.Request r) {
        Video video = videos.get(r.path(1));
        int width = Integer.parseInt(r.path(2));
        if (video == null || width < 16 || width > 1920) {
            return Http.Reply.empty(404);
        }
        return Http.Reply.bytes(Images.tile(video.title(), width, width * 9 / 16), "image/png");
    }

    /** Stand-in control: {"id":"...","title":"...","duration":120} adds a video to the catalogue. */
    private Http.Reply addVideo(Http.Request r) throws IOException {
        JsonObject body = r.json().getAsJsonObject();
        if (!body.has("id") || !body.get("id").getAsString().matches("[0-9]+") || !body.has("title")) {
            throw new Http.BadRequest("numeric id and title are required");
        }
        Video video = new Video(body.get("id").getAsString(), body.get("title").getAsString(),
                body.has("duration") ? body.get("duration").getAsInt() : 60);
        add(video);
        return Http.Reply.json(201, Map.of("id", video.id()));
    }

    private String fileUrl(Video video, int height) {
        return config.vimeoUrl() + "files/" + video.id() + "/" + height + ".mp4";
    }

    private String pictureUrl(Video video, int width) {
        return config.vimeoUrl() + "pictures/" + video.id() + "_" + width + ".png";
    }
}
