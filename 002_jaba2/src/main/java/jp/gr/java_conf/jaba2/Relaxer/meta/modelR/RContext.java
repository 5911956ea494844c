/*
 * Holds a base URL and a map from id strings to tree nodes. Nodes register themselves through
 * setIRNode, and getIRNode looks them up, returning null for an unknown id.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RContext {
  private URL    baseURL ;
  private Map    idMap_     = new HashMap() ;

  public
  RContext() {
  }

  public
  RContext(File file) throws MalformedURLException {
    baseURL = file.toURL() ;
  }

  public
  RContext(String uri) throws MalformedURLException {
    baseURL = new URL(uri) ;
  }

  public
  RContext(URL url) {
    baseURL = url ;
  }

  public final URL
  getBaseURL() {
    return baseURL ;
  }

  public IRNode
  getIRNode(String id) {
    return (IRNode)idMap_.get(id) ;
  }

  public final void
  setBaseURL(URL _baseURL) {
    baseURL = _baseURL ;
  }

  /**
   * A later registration under the same id replaces the earlier node.
   */
  public void
  setIRNode(String id , IRNode value) {
    idMap_.put(id , value) ;
  }
}
