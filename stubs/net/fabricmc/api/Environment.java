// Stand-in for the side annotation of Fabric Loader (served by no registry here).
package net.fabricmc.api;

public @interface Environment { EnvType value(); }
