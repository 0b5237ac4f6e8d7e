/*
 * Pairs a link's name and URL, each a Result of String, in final fields; the constructor throws if
 * either is null.
 */
package app.profile.newlink;

import app.common.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class LinkData {

  public final Result<String> name;
  public final Result<String> url;

  public LinkData(Result<String> name, Result<String> url) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(url, "url");
    this.name = name;
    this.url = url;
  }
}
