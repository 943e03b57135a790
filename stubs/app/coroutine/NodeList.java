// Stand-in for kotlinx.coroutines' job parent-handle type.
package app.coroutine;

public class NodeList {}
