// Stand-in for the SenseTime ID SDK's VideoFormat (a vendor SDK that no registry serves): the pixel
// layout of a frame; the camera frames here are NV21.
package com.sensetime.senseid;

public enum VideoFormat {
    NV21
}
