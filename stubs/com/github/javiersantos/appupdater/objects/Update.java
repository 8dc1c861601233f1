/*
 * Stand-in for the AppUpdater library's Update (com.github.javiersantos.appupdater.objects):
 * the version that the store stand-in offers.
 */
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

public class Update {
    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getLatestVersionCode() {
        return null;
    }

    public String getReleaseNotes() {
        return "";
    }

    /**
     * Always null here, unlike AppUpdater's download URL.
     */
    public URL getUrlToDownload() {
        return null;
    }
}
