// Stand-in for AMap search (com.amap.api.services.geocoder), which no registry here serves.
// The app never asks for reverse geocoding; the type only appears in the listener.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
