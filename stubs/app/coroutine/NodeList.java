// Stand-in for kotlinx.coroutines' job parent-handle type under a renamed name.
package app.coroutine;

public class NodeList {}
