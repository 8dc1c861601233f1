/*
 * Stand-in for the AppUpdater library's AppUpdaterError (com.github.javiersantos.appupdater.enums).
 */
package com.github.javiersantos.appupdater.enums;

/**
 * Only one value here, unlike AppUpdater's fuller enum.
 */
public enum AppUpdaterError {
    NETWORK_NOT_AVAILABLE
}
