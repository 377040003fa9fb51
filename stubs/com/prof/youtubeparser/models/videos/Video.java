package com.prof.youtubeparser.models.videos;

/** Stand-in for the YoutubeParser library's video (not served here). */
public class Video {
    private final String title;
    private final String videoId;
    private final String coverLink;
    private final String date;

    public Video(String title, String videoId, String coverLink, String date) {
        this.title = title;
        this.videoId = videoId;
        this.coverLink = coverLink;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public String getDate() {
        return date;
    }
}
