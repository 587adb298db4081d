// Stand-in for XUpdate (not served): the parser type that the update check is given.
package com.xuexiang.xupdate.proxy;

public interface IUpdateParser {
}
