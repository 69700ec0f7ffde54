// Stand-in for the AMap SDK: named by RouteSearch.OnRouteSearchListener; the stand-in plans drive routes only.
package com.amap.api.services.route;

public class BusRouteResult {
}
