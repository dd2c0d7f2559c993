// Stand-in for the side enum of Fabric Loader (served by no registry here).
package net.fabricmc.api;

public enum EnvType { CLIENT }
