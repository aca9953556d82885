package com.wellaria.zenverex.mb.api;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A page that asks for permissions through its host: the host hands back the system's answer
 * (onRequestPermissionsResult) or the list of permissions it obtained (onRequestResult).
 */
public interface IRequestPermissionsResult {

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onRequestResult(int requestCode, List<String> permissions);
}
