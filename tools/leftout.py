#!/usr/bin/env python3
"""Dev-time helper (not part of the build): finds which source files compile, by compiling
src/main/java + stubs/ with kotlinc and javac again and again, leaving out each file that
reports an error, until what is left compiles. Writes build/left-out.txt (path and reason).
Needs one `mvn compile` run first (for target/classes with the AAR classes and target/generated-sources/r).
Usage: python3 tools/leftout.py [--keep] [--out LIST] [--target DIR]
  --keep: start from the current list; --out: the list to write (default build/left-out.txt);
  --target: the build directory of that earlier mvn run (default target).
Each pass's whole compiler output is kept in TARGET/leftout-logs/passN-{kotlin,javac}.log."""
import os, re, shutil, subprocess, sys, glob

ROOT = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(ROOT)
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.4.21'
def opt(name, default):
    return sys.argv[sys.argv.index(name) + 1] if name in sys.argv else default
TARGET = os.path.abspath(opt('--target', os.path.join(ROOT, 'target')))
OUT = opt('--out', 'build/left-out.txt')
WORK = os.path.join(TARGET, 'leftout-iter')

def jar(g, a, v):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.jar'

def classpath():
    cpf = os.path.join(TARGET, 'cp.txt')
    if not os.path.exists(cpf):
        subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={cpf}',
                        '-Dmdep.includeScope=compile'], check=True)
    return open(cpf).read().strip() + ':' + os.path.join(TARGET, 'classes')

def kotlinc_cp():
    coroutines = glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar')[-1]
    return ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV),
                     jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
                     jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV),
                     jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10') if os.path.exists(jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10')) else jar('org.jetbrains.kotlin', 'kotlin-reflect', KV),
                     jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV),
                     jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
                     jar('org.jetbrains', 'annotations', '13.0') if os.path.exists(jar('org.jetbrains', 'annotations', '13.0')) else jar('org.jetbrains', 'annotations', '23.0.0'),
                     coroutines])

def sources():
    out = []
    for root in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    out.append(os.path.join(d, f))
    return sorted(out)

def stage(files):
    src = os.path.join(WORK, 'src')
    shutil.rmtree(WORK, ignore_errors=True)
    for f in files:
        dst = os.path.join(src, f.replace('/', '_', 1) if f.startswith('src/main/java') else f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy(f, dst)
    shutil.copytree(os.path.join(TARGET, 'generated-sources/r'), os.path.join(src, 'r'), dirs_exist_ok=True)
    return src

def main():
    allf = sources()
    reasons = {}
    if '--keep' in sys.argv and os.path.exists(OUT):
        for l in open(OUT):
            if l.strip() and not l.startswith('#'):
                p, _, r = l.strip().partition(' ')
                reasons[p] = r.strip()
    cp = classpath()
    kcp = kotlinc_cp()
    logs = os.path.join(TARGET, 'leftout-logs')
    shutil.rmtree(logs, ignore_errors=True)
    os.makedirs(logs)
    n = 0
    while True:
        n += 1
        files = [f for f in allf if f not in reasons]
        src = stage(files)
        back = {os.path.realpath(os.path.join(src, f.replace('/', '_', 1) if f.startswith('src/main/java') else f)): f for f in files}
        kout = os.path.join(WORK, 'kout')
        r = subprocess.run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn',
                            '-cp', cp + ':' + jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV), '-d', kout] + [d for d in (os.path.join(src, 'src_main/java'), os.path.join(src, 'stubs'), os.path.join(src, 'r')) if os.path.isdir(d)],
                           capture_output=True, text=True)
        bad = {}
        open(os.path.join(logs, f'pass{n}-kotlin.log'), 'w').write(r.stdout + r.stderr)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+:? (?:error: )?(.*)', line)
            if m:
                p = back.get(os.path.realpath(m.group(1)))
                if p and p not in bad:
                    bad[p] = m.group(2)[:150]
        if r.returncode != 0 and not bad:
            print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
        if not bad:
            jfiles = [os.path.join(src, f.replace('/', '_', 1) if f.startswith('src/main/java') else f) for f in files if f.endswith('.java')]
            jfiles += glob.glob(os.path.join(src, 'r', '**', '*.java'), recursive=True)
            with open(os.path.join(WORK, 'args'), 'w') as fh:
                fh.write('\n'.join(jfiles))
            r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17',
                                '-cp', kout + ':' + cp + ':' + jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
                                '-d', os.path.join(WORK, 'jout'), '@' + os.path.join(WORK, 'args')],
                               capture_output=True, text=True)
            open(os.path.join(logs, f'pass{n}-javac.log'), 'w').write(r.stdout + r.stderr)
            for line in (r.stdout + r.stderr).splitlines():
                m = re.match(r'(\S+?\.java):\d+: error: (.*)', line)
                if m:
                    p = back.get(os.path.realpath(m.group(1)))
                    if p and p not in bad:
                        bad[p] = m.group(2)[:150]
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
        print(f'{len(files)} files in, {len(bad)} more left out', flush=True)
        if not bad:
            break
        for p, why in bad.items():
            reasons[p] = why
    with open(OUT, 'w') as fh:
        fh.write('# Files that do not compile yet, left out of the build by tools/AarPrep.java: path, then the first error.\n')
        for p in sorted(reasons):
            if p in allf:
                fh.write(f'{p} {reasons[p]}\n')
    print(f'{len(allf) - len([p for p in reasons if p in allf])} of {len(allf)} files compile')

main()
