// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.hardware.metering.FocalRequest (a tapped
// point in a view of a size).
package io.fotoapparat.hardware.metering;

import io.fotoapparat.parameter.Resolution;

public final class FocalRequest {
    public final PointF point;
    public final Resolution previewResolution;

    public FocalRequest(PointF point, Resolution previewResolution) {
        this.point = point;
        this.previewResolution = previewResolution;
    }

    @Override
    public String toString() {
        return point.x + "," + point.y + " in " + previewResolution;
    }
}
