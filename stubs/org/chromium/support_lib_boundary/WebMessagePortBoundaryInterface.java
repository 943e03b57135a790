// Stand-in for the WebView support-library boundary interface of a web message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
