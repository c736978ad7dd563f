// Stand-in for the ti.barcode module's native bootstrap.
package ti.barcode;

public final class TiModuleBootstrap
{
}
